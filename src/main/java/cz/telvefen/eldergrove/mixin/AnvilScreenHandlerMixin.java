/*
 * Adds an anvil combination that recharges DashArmorItem with MOLTEN_GRACIUM. updateResult builds
 * the charged copy, sets field_7770 to 1 and cancels the original logic. onTakeOutput recognises
 * the same two inputs and deducts field_7770 from the player. It then empties both input slots and
 * runs the anvil block effects itself. Both hooks test the slots the same way, so the inputs must
 * stay in place between computing and taking the result.
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.item.DashArmorItem;
import cz.telvefen.eldergrove.utils.DashAction;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2199;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_8047;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    @Shadow
    @Final
    private class_3915 field_7770;

    @Shadow
    private boolean field_52566;

    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        super(type, syncId, playerInventory, context, forgingSlotsManager);
    }

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    public void updateResult(CallbackInfo ci) {
        class_1799 input1 = field_22480.method_5438(0);
        class_1799 input2 = field_22480.method_5438(1);

        // Matches when slot 0 holds any DashArmorItem and slot 1 holds MOLTEN_GRACIUM in any
        // count; any other pair falls through to the original method.
        if (input1.method_7909() instanceof DashArmorItem && input2.method_31574(ModItems.MOLTEN_GRACIUM)) {
            field_7770.method_17404(1);
            field_52566 = true;

            // The output is a copy, so the charge is written without touching the stack still in
            // slot 0.
            class_1799 outputItem = input1.method_7972();
            int charge = input1.method_57825(ModComponents.CHARGE, 0);

            // Negative stored charge is clamped to 0 before adding. Four gracium onto charge −3
            // gives 0 + 4 × CHARGE_PER_ITEM; onto charge 5 it gives 5 + 4 × CHARGE_PER_ITEM.
            outputItem.method_57379(ModComponents.CHARGE, Math.max(0, charge) + (DashAction.CHARGE_PER_ITEM * input2.method_7947()));
            field_22479.method_5447(0, outputItem);
            method_7623();

            ci.cancel();
        }
    }

    @Inject(method = "onTakeOutput", at = @At("HEAD"), cancellable = true)
    public void onTakeOutput(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_1799 input1 = field_22480.method_5438(0);
        class_1799 input2 = field_22480.method_5438(1);

        if (input1.method_7909() instanceof DashArmorItem && input2.method_31574(ModItems.MOLTEN_GRACIUM)) {
            // Charges the level cost as vanilla would, then clears both slots, so the whole gracium
            // stack is consumed.
            if (!player.method_56992()) {
                // The deduction is read from field_7770, which updateResult set to 1. When
                // player.method_56992() is true, nothing is deducted.
                player.method_7316(-field_7770.method_17407());
            }
            field_7770.method_17404(0);
            // Clearing slot 1 outright consumes the whole gracium stack, matching updateResult,
            // which counted every item in it.
            field_22480.method_5447(0, class_1799.field_8037);
            field_22480.method_5447(1, class_1799.field_8037);

            field_22481.method_17393(
                    (world, pos) -> {
                        class_2680 blockState = world.method_8320(pos);
                        // Damage is rolled only when three things hold: method_56992() is false,
                        // the block has the class_3481.field_15486 tag and method_43057() is below
                        // 0.12. A null damaged state removes the block with event 1029; otherwise
                        // the damaged state is set with flag 2 and event 1030.
                        if (!player.method_56992() && blockState.method_26164(class_3481.field_15486) && player.method_59922().method_43057() < 0.12F) {
                            class_2680 damagedState = class_2199.method_9346(blockState);
                            if (damagedState == null) {
                                world.method_8650(pos, false);
                                world.method_20290(1029, pos, 0);
                            } else {
                                world.method_8652(pos, damagedState, 2);
                                world.method_20290(1030, pos, 0);
                            }
                        } else {
                            // Without damage, the same 1030 call is made as for a damaged block.
                            world.method_20290(1030, pos, 0);
                        }
                    }
            );

            ci.cancel();
        }
    }

}
