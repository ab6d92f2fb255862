/*
 * Adds a "gracium" entry to the shadowed static list field_55244 of class_4915 at the start of
 * registerArmor, so the entry is already in the list when that method's body runs. The entry pairs
 * ModTrimMaterials.GRACIUM with a map from ModEquipmentAssetKeys.GRACIUM_KEY to "gracium_darker".
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.init.ModEquipmentAssetKeys;
import cz.telvefen.eldergrove.init.ModTrimMaterials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10394;
import net.minecraft.class_1792;
import net.minecraft.class_4915;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4915.class)
public abstract class ItemModelGeneratorMixin {
    /**
     * Shadowed as a non-final static so the mixin can both read the list and replace it with its
     * own copy.
     */
    @Shadow
    private static List<class_4915.class_8072> field_55244;

    @Inject(method = "registerArmor", at = @At("HEAD"))
    public final void registerArmor(class_1792 item,
                              class_5321<class_10394> equipmentKey,
                              String type,
                              boolean dyeable,
                              CallbackInfo ci) {
        // Matching on comp_1219() makes the injection idempotent: after the first call the entry
        // exists, so later calls neither copy the list again nor add a duplicate.
        if (field_55244.stream()
                .noneMatch(material -> material.comp_1219().equals("gracium"))) {
            // Make it mutable
            field_55244 = new ArrayList<>(field_55244);
            field_55244.add(new class_4915.class_8072(
                    "gracium",
                    ModTrimMaterials.GRACIUM,
                    Map.of(
                            ModEquipmentAssetKeys.GRACIUM_KEY,
                            "gracium_darker"
                    )
            ));
        }
    }
}
