/*
 * Adds extra entries to three built-in loot tables as Fabric builds them. The first table gains an
 * item enchanted with MINING_AREA at level 1 and a single RAW_GRACIUM_BLOCK, the second the same
 * enchanted item at level 2, and the third one to three RAW_GRACIUM. A single MODIFY callback
 * compares the table key with each constant and skips any table whose source is not built in, so a
 * data pack's replacement table is left as it is.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_5642;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class ModLootModifiers {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering loot modifiers for eldergrove");

        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Resolved once per table event, before any key check, so every branch below shares
            // this one enchantment registry lookup.
            class_7225.class_7226<class_1887> enchantmentLookup = registries.method_46762(class_7924.field_41265);

            if (class_39.field_50196 == key && source.isBuiltin()) {
                // modifyPools visits every pool of the table, so each entry below is added to all
                // of its pools, and the weight of 3 competes with each pool's existing entries.
                tableBuilder.modifyPools(poolBuilder -> {
                    poolBuilder.method_351(class_77.method_411(class_1802.field_8529)
                            .method_437(3)
                            .method_438(new class_5642.class_6158().method_35539(
                                    enchantmentLookup.method_46747(ModEnchantments.MINING_AREA),
                                    class_44.method_32448(1)
                            ))
                    );

                    // Same weight as the enchanted entry, with a fixed count of one block per
                    // drop.
                    poolBuilder.method_351(class_77.method_411(ModBlocks.RAW_GRACIUM_BLOCK)
                            .method_437(3)
                            .method_438(class_141.method_621(class_44.method_32448(1)))
                    );
                });
            }

            if (class_39.field_50197 == key && source.isBuiltin()) {
                tableBuilder.modifyPools(poolBuilder -> {
                    // Same enchanted entry as in the first table, but with weight 2 and
                    // enchantment level 2.
                    poolBuilder.method_351(class_77.method_411(class_1802.field_8529)
                            .method_437(2)
                            .method_438(new class_5642.class_6158().method_35539(
                                    enchantmentLookup.method_46747(ModEnchantments.MINING_AREA),
                                    class_44.method_32448(2)
                            ))
                    );
                });
            }

            if (class_39.field_49845 == key && source.isBuiltin()) {
                tableBuilder.modifyPools(poolBuilder -> {
                    // The count is drawn between 1 and 3 each time the entry is chosen; for
                    // example, one roll may give 2.
                    poolBuilder.method_351(class_77.method_411(ModItems.RAW_GRACIUM)
                            .method_437(2)
                            .method_438(class_141.method_621(class_5662.method_32462(1,3)))
                    );
                });
            }
        });
    }
}
