/* Stand-in for the game's class_1845 (brewing recipe registry) and its builder class_9665: potion recipes (input potion + ingredient item -> output potion). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class class_1845 {
    private final List<Recipe> recipes;

    private class_1845(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    /** Host: builds the recipes, firing Fabric's BUILD event (the game's create). */
    public static class_1845 method_59703() {
        class_9665 builder = new class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return new class_1845(List.copyOf(builder.recipes));
    }

    /** Host: the bottle the ingredient brews the input bottle into, or null when no recipe takes them. */
    public class_1799 brew(class_1799 ingredient, class_1799 input) {
        class_1844 contents = input.method_57824(class_9334.field_49651);
        for (Recipe r : recipes)
            if (contents != null && ingredient.method_31574(r.ingredient()) && contents.comp_2378().orElse(null) == r.input())
                return class_1844.method_57400(input.method_7909(), r.output());
        return null;
    }

    public record Recipe(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
    }

    public static class class_9665 {
        final List<Recipe> recipes = new ArrayList<>();

        /** registerPotionRecipe */
        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            // Keeps every recipe; the game's builder drops ones whose potions are
            // feature-disabled.
            recipes.add(new Recipe(input, ingredient, output));
        }
    }
}
