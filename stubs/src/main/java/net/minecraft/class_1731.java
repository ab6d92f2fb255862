/* Stand-in for the game's class_1731 (crafting result inventory): one result slot; CraftingResultInventoryMixin adds method_7665. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_1731 extends class_1277 implements class_1732 {
    public class_1731() { super(1); }

    /**
     * Host: the player crafts a 3x3 grid (nine stacks row by row, field_8037 when empty): the slot gets the result
     * of the generated shaped recipe laid out from the grid's top-left corner (keys naming items) when method_7665
     * allows that recipe, else it is emptied.
     */
    public class_1799 craft(class_3222 player, class_1799... grid) {
        method_5447(0, class_1799.field_8037);
        for (class_8786<?> recipe : player.method_5682().method_3772().values()) {
            if (recipe.comp_1933() instanceof class_1860.Data data && data.type().equals("minecraft:crafting_shaped") && matches(data, grid)) {
                JsonObject result = ((JsonElement) data.fields().get("result")).getAsJsonObject();
                if (method_7665(player, recipe))
                    method_5447(0, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(result.get("id").getAsString())), result.get("count").getAsInt()));
                break;
            }
        }
        return method_5438(0);
    }

    private static boolean matches(class_1860.Data recipe, class_1799[] grid) {
        var pattern = ((JsonElement) recipe.fields().get("pattern")).getAsJsonArray();
        JsonObject key = ((JsonElement) recipe.fields().get("key")).getAsJsonObject();
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < pattern.size() ? pattern.get(i / 3).getAsString() : "";
            char c = i % 3 < row.length() ? row.charAt(i % 3) : ' ';
            String id = c == ' ' ? "minecraft:air" : key.get(String.valueOf(c)).getAsString();
            if (!class_7923.field_41178.method_10221(grid[i].method_7909()).toString().equals(id)) return false;
        }
        return true;
    }
}
