/*
 * Generates tag data for the data generator. The constructor binds this provider to the registry
 * key class_7924.field_41197 and to a future of the registry lookup. Once that future resolves,
 * the superclass calls method_10514, which fills each tag by fetching its builder and chaining add
 * calls. Entries come from ModItems and from class_1802 fields. Tags are either this mod's
 * ModTags.Items keys or keys held on class_3489.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ItemTagProvider extends FabricTagProvider<class_1792> {

    /**
     * The lookup future goes straight to the superclass, which waits for it before it calls
     * method_10514.
     */
    public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryWrapperLookupCompletableFuture) {
        super(output, class_7924.field_41197, registryWrapperLookupCompletableFuture);
    }

    /**
     * Builds every tag in one pass from direct references; the wrapperLookup argument is never
     * read. Each builder keeps every add made on it, so one entry can sit in several tags. For
     * example, each armor piece is in its own class_3489 tag, again in field_41890, and again in
     * ARMOR_EFFECT_ITEMS.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        getOrCreateTagBuilder(class_3489.field_48297)
                .add(ModItems.GRACIUM_HELMET);
        getOrCreateTagBuilder(class_3489.field_48296)
                .add(ModItems.GRACIUM_CHESTPLATE);
        getOrCreateTagBuilder(class_3489.field_48295)
                .add(ModItems.GRACIUM_LEGGINGS);
        getOrCreateTagBuilder(class_3489.field_48294)
                .add(ModItems.GRACIUM_BOOTS);
        getOrCreateTagBuilder(class_3489.field_41890)
                .add(ModItems.GRACIUM_HELMET)
                .add(ModItems.GRACIUM_CHESTPLATE)
                .add(ModItems.GRACIUM_LEGGINGS)
                .add(ModItems.GRACIUM_BOOTS);
        // GRACIUM alone fills four tags: GRACIUM_TOOL_MATERIALS, class_3489.field_41891,
        // REPAIRS_GRACIUM_ARMOR and class_3489.field_22277.
        getOrCreateTagBuilder(ModTags.Items.GRACIUM_TOOL_MATERIALS)
                .add(ModItems.GRACIUM);
        getOrCreateTagBuilder(class_3489.field_41891)
                .add(ModItems.GRACIUM);
        getOrCreateTagBuilder(ModTags.Items.REPAIRS_GRACIUM_ARMOR)
                .add(ModItems.GRACIUM);
        // Besides the four armor pieces, this tag takes class_1802.field_8833, an entry not from
        // ModItems, so anything reading ARMOR_EFFECT_ITEMS sees five members.
        getOrCreateTagBuilder(ModTags.Items.ARMOR_EFFECT_ITEMS)
                .add(ModItems.GRACIUM_HELMET)
                .add(ModItems.GRACIUM_CHESTPLATE)
                .add(ModItems.GRACIUM_LEGGINGS)
                .add(ModItems.GRACIUM_BOOTS)
                .add(class_1802.field_8833);
        getOrCreateTagBuilder(class_3489.field_22277)
                .add(ModItems.GRACIUM);
        // The shovel and excavator share one builder, and the pickaxe and hammer share the next,
        // so each area tool also lands in the same tag as its plain counterpart.
        getOrCreateTagBuilder(class_3489.field_42615)
                .add(ModItems.GRACIUM_SHOVEL)
                .add(ModItems.GRACIUM_EXCAVATOR);
        getOrCreateTagBuilder(class_3489.field_42614)
                .add(ModItems.GRACIUM_PICKAXE)
                .add(ModItems.GRACIUM_HAMMER);
        getOrCreateTagBuilder(class_3489.field_42612)
                .add(ModItems.GRACIUM_AXE);
        getOrCreateTagBuilder(class_3489.field_42613)
                .add(ModItems.GRACIUM_HOE);
        getOrCreateTagBuilder(class_3489.field_42611)
                .add(ModItems.GRACIUM_SWORD);
        // GRACIUM_BOW goes into two separate class_3489 tags, field_48311 and field_48310;
        // removing either line changes only that one tag.
        getOrCreateTagBuilder(class_3489.field_48311)
                .add(ModItems.GRACIUM_BOW);
        getOrCreateTagBuilder(class_3489.field_48310)
                .add(ModItems.GRACIUM_BOW);
        // AREA_MINING_TOOLS holds just the hammer and the excavator, which are already tagged
        // above, so each of them ends up in two tags.
        getOrCreateTagBuilder(ModTags.Items.AREA_MINING_TOOLS)
                .add(ModItems.GRACIUM_HAMMER)
                .add(ModItems.GRACIUM_EXCAVATOR);

        // STRAWBERRY_SEEDS is the only entry in each of these two class_3489 tags.
        getOrCreateTagBuilder(class_3489.field_44591)
                .add(ModItems.STRAWBERRY_SEEDS);
        getOrCreateTagBuilder(class_3489.field_49955)
                .add(ModItems.STRAWBERRY_SEEDS);

        // The three tags below draw mostly on class_1802 entries. WITCH_DESPISE gets two,
        // GRACIEE_DESPISE gets five, and GRACIEE_SWEETS mixes two ModItems entries with two
        // class_1802 ones.
        getOrCreateTagBuilder(ModTags.Items.WITCH_DESPISE)
                .add(class_1802.field_21086)
                .add(class_1802.field_20417);
        getOrCreateTagBuilder(ModTags.Items.GRACIEE_DESPISE)
                .add(class_1802.field_8046)
                .add(class_1802.field_8389)
                .add(class_1802.field_8748)
                .add(class_1802.field_8726)
                .add(class_1802.field_8504);
        getOrCreateTagBuilder(ModTags.Items.GRACIEE_SWEETS)
                .add(ModItems.STRAWBERRY)
                .add(ModItems.STRAWBERRY_PIE)
                .add(class_1802.field_8423)
                .add(class_1802.field_8071);
    }

}
