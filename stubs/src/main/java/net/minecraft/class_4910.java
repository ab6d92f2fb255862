/* Stand-in for the game's class_4910 (block state model generator): puts block states and block models into the collectors. */
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Every block gets a simpler block state than the game's generator makes: shape blocks, doors and
 * trapdoors get a single plain variant of their first model, where the game builds per-state
 * rotated variants or multipart states.
 */
public class class_4910 {
    public final Consumer<class_4925> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;
    public final class_10448 itemModelOutput;

    public class_4910(Consumer<class_4925> blockStateCollector, class_10448 itemModelOutput, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_22830 = blockStateCollector;
        this.itemModelOutput = itemModelOutput;
        this.field_22831 = modelCollector;
    }

    static class_4935 model(class_2960 id) {
        return class_4935.method_25824().method_25828(class_4936.field_22887, id);
    }

    private class_2960 cubeAll(class_2248 block) {
        return class_4942.block("cube_all").upload(class_4941.method_25842(block), class_4944.of(class_4945.ALL, class_4941.method_25842(block)), field_22831);
    }

    public void method_25641(class_2248 block) {
        field_22830.accept(class_4925.single(block, model(cubeAll(block))));
    }

    public class_4912 method_25650(class_2248 block) {
        method_25641(block);
        return new class_4912(class_4941.method_25842(block));
    }

    /** One model per shape from the pool's texture, each block getting a plain variant of its main model. */
    public class class_4912 {
        private final class_2960 texture;

        class_4912(class_2960 texture) {
            this.texture = texture;
        }

        private class_4912 shape(class_2248 block, String textureKey, String... parents) {
            class_2960 main = null;
            for (String parent : parents) {
                String suffix = parent.substring(parent.indexOf('_') < 0 ? parent.length() : parent.indexOf('_'));
                class_2960 id = class_4942.block(parent).upload(class_4941.block(block, parent.equals(parents[0]) ? "" : suffix), class_4944.of(new class_4945(textureKey), texture), field_22831);
                if (main == null) main = id;
            }
            // Every state of the block uses this one model, so fences and walls show only their
            // post and stairs never turn or flip, unlike in the game.
            field_22830.accept(class_4925.single(block, model(main)));
            return this;
        }

        public class_4912 method_25721(class_2248 fence) {
            return shape(fence, "texture", "fence_post", "fence_side", "fence_inventory");
        }

        public class_4912 method_25722(class_2248 gate) {
            return shape(gate, "texture", "template_fence_gate", "template_fence_gate_open", "template_fence_gate_wall", "template_fence_gate_wall_open");
        }

        public class_4912 method_25724(class_2248 slab) {
            return shape(slab, "all", "slab", "slab_top");
        }

        public class_4912 method_25725(class_2248 stairs) {
            return shape(stairs, "all", "stairs", "inner_stairs", "outer_stairs");
        }

        public class_4912 method_25720(class_2248 wall) {
            return shape(wall, "wall", "template_wall_post", "template_wall_side", "template_wall_side_tall", "wall_inventory");
        }
    }

    public void method_25554(class_2248 block, class_4946.class_4947 vertical, class_4946.class_4947 horizontal) {
        class_2960 v = vertical.method_25923(block, field_22831);
        class_2960 h = horizontal.get(block).method_25915(block, "_horizontal", field_22831);
        field_22830.accept(axis(block, v, h));
    }

    public void method_31063(class_2248 block, class_2960 model) {
        field_22830.accept(axis(block, model, model));
    }

    private static class_4925 axis(class_2248 block, class_2960 vertical, class_2960 horizontal) {
        class_4926<String> map = new class_4926<>("axis");
        map.variants.put("y", model(vertical));
        map.variants.put("z", model(horizontal).method_25828(class_4936.X, 90));
        map.variants.put("x", model(horizontal).method_25828(class_4936.X, 90).method_25828(class_4936.Y, 90));
        return class_4925.method_25769(block).method_25775(map);
    }

    /** Facing map, model pointing up by default (barrels). */
    public class_4926<String> method_25675() {
        class_4926<String> map = new class_4926<>("facing");
        map.variants.put("down", class_4935.method_25824().method_25828(class_4936.X, 180));
        map.variants.put("up", class_4935.method_25824());
        map.variants.put("north", class_4935.method_25824().method_25828(class_4936.X, 90));
        map.variants.put("south", class_4935.method_25824().method_25828(class_4936.X, 90).method_25828(class_4936.Y, 180));
        map.variants.put("west", class_4935.method_25824().method_25828(class_4936.X, 90).method_25828(class_4936.Y, 270));
        map.variants.put("east", class_4935.method_25824().method_25828(class_4936.X, 90).method_25828(class_4936.Y, 90));
        return map;
    }

    private void templated(class_2248 block, String textureKey, class_2960 texture, String... parents) {
        class_2960 main = null;
        for (String parent : parents) {
            class_2960 id = class_4942.block(parent).upload(class_4941.block(block, parent.substring(parent.lastIndexOf('_'))), class_4944.of(new class_4945(textureKey), texture), field_22831);
            if (main == null) main = id;
        }
        // Doors and trapdoors get one model for all their states here; in the game, their facing,
        // half, hinge and open state each pick a rotated model.
        field_22830.accept(class_4925.single(block, model(main)));
    }

    public void method_25658(class_2248 door) {
        templated(door, "top", class_4944.method_25866(door, "_top"), "door_bottom_left", "door_bottom_left_open", "door_bottom_right", "door_bottom_right_open",
                "door_top_left", "door_top_left_open", "door_top_right", "door_top_right_open");
        method_25537(door.method_8389());
    }

    public void method_25671(class_2248 trapdoor) {
        templated(trapdoor, "texture", class_4941.method_25842(trapdoor), "template_orientable_trapdoor_bottom", "template_orientable_trapdoor_top", "template_orientable_trapdoor_open");
    }

    public void method_25706(class_2248 lantern) {
        class_2960 texture = class_4941.method_25842(lantern);
        class_2960 standing = class_4942.block("template_lantern").upload(class_4941.method_25842(lantern), class_4944.of(new class_4945("lantern"), texture), field_22831);
        class_2960 hanging = class_4942.block("template_hanging_lantern").upload(class_4941.block(lantern, "_hanging"), class_4944.of(new class_4945("lantern"), texture), field_22831);
        class_4926<String> map = new class_4926<>("hanging");
        map.variants.put("false", model(standing));
        map.variants.put("true", model(hanging));
        field_22830.accept(class_4925.method_25769(lantern).method_25775(map));
        method_25537(lantern.method_8389());
    }

    /** Flat item model from the item's own texture. */
    public void method_25537(class_1792 item) {
        class_2960 id = class_4943.field_22938.upload(class_4941.item(item, ""), class_4944.of(class_4945.LAYER0, class_4941.item(item, "")), field_22831);
        itemModelOutput.method_65460(item, class_10410.method_65481(id));
    }

    /** Block state pointing at the block's own (hand-made) model. */
    public void method_25708(class_2248 block) {
        field_22830.accept(class_4925.single(block, model(class_4941.method_25842(block))));
    }

    public void method_25547(class_2248 crop, class_2769<Integer> age, int... stages) {
        class_4926<Integer> map = class_4926.method_25783(age);
        for (int i = 0; i < stages.length; i++) {
            String suffix = "_stage" + stages[i];
            class_2960 id = class_4942.block("crop").upload(class_4941.block(crop, suffix), class_4944.of(new class_4945("crop"), class_4941.block(crop, suffix)), field_22831);
            map.method_25793(i, model(id));
        }
        field_22830.accept(class_4925.method_25769(crop).method_25775(map));
    }
}
