/*
 * Places a GracieePaintingEntity when used on a block face. It first checks that the player may
 * place there, then asks the entity class for a painting that fits the spot and copies any entity
 * data stored on the stack into it. If the painting can stay attached, it is spawned on the server
 * and one item is spent on both sides.
 */
package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.painting.GracieePaintingEntity;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1790;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5712;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class GracieePaintingItem extends class_1790 {

    public GracieePaintingItem(class_1792.class_1793 settings) {
        super(ModEntityTypes.GRACIEE_PAINTING, settings);
    }

    public class_1269 method_7884(class_1838 context) {
        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        // The painting goes in the block next to the clicked face; for example, clicking the north
        // face of the block at (0,64,0) targets (0,64,-1).
        class_2338 placementPos = blockPos.method_10093(direction);
        class_1657 playerEntity = context.method_8036();
        class_1799 itemStack = context.method_8041();
        // Without a player the permission check is skipped and placement goes ahead.
        if (playerEntity != null && !this.method_7834(playerEntity, direction, itemStack, placementPos)) {
            return class_1269.field_5814;
        } else {
            class_1937 world = context.method_8045();
            Optional<GracieePaintingEntity> optional = GracieePaintingEntity.placePainting(world, placementPos, direction);
            // No painting fits this spot, so nothing spawns and the stack stays unchanged.
            if (optional.isEmpty()) {
                return class_1269.field_21466;
            } else {
                class_1530 abstractDecorationEntity = optional.get();
                class_9279 nbtComponent = itemStack.method_57825(class_9334.field_49609, class_9279.field_49302);
                // Skipped for the default empty component, so a plain item places a fresh
                // painting.
                if (!nbtComponent.method_57458()) {
                    class_1299.method_5881(world, playerEntity, abstractDecorationEntity, nbtComponent);
                }

                if (abstractDecorationEntity.method_6888()) {
                    // Spawning, the onPlace hook and the game event run only on the server; the
                    // stack is shrunk on both sides so the client's view stays in step.
                    if (!world.field_9236) {
                        abstractDecorationEntity.method_6894();
                        world.method_43275(playerEntity, class_5712.field_28738, abstractDecorationEntity.method_19538());
                        world.method_8649(abstractDecorationEntity);
                    }

                    itemStack.method_7934(1);
                    return class_1269.field_5812;
                } else {
                    return class_1269.field_21466;
                }
            }
        }
    }
}
