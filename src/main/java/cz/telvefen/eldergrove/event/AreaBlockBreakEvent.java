/*
 * Runs before a player breaks a block. When a server-side player holds an AreaMiningToolItem in
 * the main hand, the break is widened to an area. The tool gives a range and a list of positions,
 * positions failing its method_58405 check on their block state are dropped, and each remaining
 * one is broken through the player's field_13974. A per-thread set of positions in progress stops
 * those nested breaks from starting area breaks of their own. The tool then takes damage from its
 * range, and every path returns true.
 */
package cz.telvefen.eldergrove.event;

import cz.telvefen.eldergrove.item.AreaMiningToolItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class AreaBlockBreakEvent implements PlayerBlockBreakEvents.Before {
    // Positions currently being broken by this handler, so breaking them does not trigger another area break
    private static final ThreadLocal<Set<class_2338>> HARVESTED_BLOCKS = ThreadLocal.withInitial(HashSet::new);

    @Override
    public boolean beforeBlockBreak(class_1937 world, class_1657 playerEntity, class_2338 blockPos, class_2680 blockState, @Nullable class_2586 blockEntity) {
        var harvestedBlocks = HARVESTED_BLOCKS.get();
        // Nested breaks started by the loop below arrive here with their position already in the
        // set and pass straight through.
        if (harvestedBlocks.contains(blockPos)) return true;

        if (playerEntity instanceof class_3222 serverPlayer) {
            class_1799 mainHandItem = playerEntity.method_6047();
            if (mainHandItem.method_7909() instanceof AreaMiningToolItem tool) {
                var range = tool.getToolRange(mainHandItem, world);
                List<class_2338> areaBlocks = tool.getBlocksToBreak(mainHandItem, range, blockPos, serverPlayer);
                // removeIf edits the tool's list in place, so getBlocksToBreak must return a
                // mutable list.
                areaBlocks.removeIf(pos -> !tool.method_58405(mainHandItem, world.method_8320(pos)));
                // The clicked position goes in first so the loop skips it if the tool's list
                // includes it, leaving that block to the normal break.
                harvestedBlocks.add(blockPos);

                try {
                    for (class_2338 pos : areaBlocks) {
                        if (!harvestedBlocks.contains(pos)) {
                            harvestedBlocks.add(pos);
                            serverPlayer.field_13974.method_14266(pos);
                            harvestedBlocks.remove(pos);
                        }
                    }
                } finally {
                    // The finally block clears the clicked position even if a nested break throws,
                    // so later breaks at that spot are not skipped.
                    harvestedBlocks.remove(blockPos);
                }

                // Charged once per use, whatever number of blocks broke: range 2 gives 1 + 4 = 5.
                int damage = (1 + (range * 2));
                mainHandItem.method_7970(damage, playerEntity, class_1304.field_6173);

                return true;
            } else return true;
        } else {
            return true;
        }
    }
}
