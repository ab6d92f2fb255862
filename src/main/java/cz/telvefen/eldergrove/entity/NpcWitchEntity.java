/*
 * Defines a named witch NPC that reacts to what the player holds and otherwise tells the player's
 * client to open a witch screen. On the server, a despised tagged item starts a spell through
 * Effects, a gracium item is traded for four strawberry seeds thrown at the player, and any other
 * stack sends OpenWitchScreenPayload. A synced CASTING flag silences the ambient sound while it is
 * set. The home position is written to and read from NBT, and ReturnToHomeGoal is given this
 * entity with a radius of 10.
 */
package cz.telvefen.eldergrove.entity;

import cz.telvefen.eldergrove.entity.goal.ReturnToHomeGoal;
import cz.telvefen.eldergrove.entity.interfaces.HomePositionInterface;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.init.ModTags;
import cz.telvefen.eldergrove.network.OpenWitchScreenPayload;
import cz.telvefen.eldergrove.utils.Effects;
import cz.telvefen.eldergrove.utils.Utils;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1358;
import net.minecraft.class_1361;
import net.minecraft.class_1370;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class NpcWitchEntity extends class_1314 implements HomePositionInterface {
    /**
     * Kept in the data tracker with a default of false, registered in method_5693.
     */
    private static final class_2940<Boolean> CASTING = class_2945.method_12791(NpcWitchEntity.class, class_2943.field_13323);
    private class_2338 homeTarget;

    public NpcWitchEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5665(class_2561.method_30163("Pale witch"));
        this.method_5880(true);
        this.method_5971();
        this.method_5684(true);
        this.method_5952(false);
        // The witch starts with a strawberry in her main hand.
        this.method_6122(class_1268.field_5808, ModItems.STRAWBERRY.method_7854());
    }

    public static class_5132.class_5133 createNpcEntityAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26867(class_5134.field_23723)
                .method_26868(class_5134.field_23719, 0.25);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CASTING, false);
    }

    public boolean isCasting() {
        return this.field_6011.method_12789(CASTING);
    }

    public void setCasting(boolean casting) {
        this.field_6011.method_12778(CASTING, casting);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Client calls return here, so the casts to server types below only run on the server.
        if (this.method_37908().method_8608()) {
            return class_1269.field_5812;
        }

        class_1799 itemStack = player.method_5998(hand);
        ModCriteria.INTERACT_NPC_WITCH.trigger((class_3222) player);

        // The tag is checked first, so a despised stack is consumed and starts a spell even if it
        // is also the gracium item.
        if (itemStack.method_31573(ModTags.Items.WITCH_DESPISE)) {
            itemStack.method_7934(1);
            Effects.startSpell((class_3218) player.method_37908(), this, player);

            return class_1269.field_5812;
        }

        // Matches the exact item rather than a tag.
        if (itemStack.method_31574(ModItems.GRACIUM)) {
            itemStack.method_7934(1);

            // Pitch is the difference of two random floats from [0, 1), times 0.2, plus 1, giving
            // a value between 0.8 and 1.2. For example, 0.7 and 0.2 give 1.1.
            method_5783(ModSounds.WITCH_AMBIENT, 1.0f, (field_5974.method_43057() - field_5974.method_43057()) * 0.2F + 1.0F);
            // Throws a stack of 4 seeds from the witch's block position toward the player.
            Utils.throwItemAtPlayer((class_3218)method_37908(), method_24515(), player, ModItems.STRAWBERRY_SEEDS.method_7854().method_46651(4));

            return class_1269.field_5812;
        }

        ServerPlayNetworking.send((class_3222) player, new OpenWitchScreenPayload());
        // Every path in this method returns the same result constant.
        return class_1269.field_5812;
    }

    @Override
    public void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        // The return-home radius is 10.0 here, against 64.0 for the girl NPC.
        this.field_6201.method_6277(2, new ReturnToHomeGoal(this, 10.0, 1.0D));
        this.field_6201.method_6277(10, new class_1370(this, 1.0D));
        this.field_6201.method_6277(11, new class_1394(this, 1.0D, 1.0E-5F));

        this.field_6201.method_6277(20, new class_1358(this, class_1657.class, 6.0F, 1.0F));
        this.field_6201.method_6277(21, new class_1361(this, class_1309.class, 6.0F));
        this.field_6201.method_6277(22, new class_1376(this));
    }

    @Override
    public int method_5970() {
        return 300;
    }

    @Override
    public void method_5966() {
        // No ambient sound is played while the CASTING flag is set.
        if (this.isCasting()) {
            return;
        }

        this.method_5783(ModSounds.WITCH_AMBIENT, 1.0f, 1.0f);
    }

    @Override
    public class_2338 getHomeTarget() {
        return homeTarget;
    }

    @Override
    public void setHomeTarget(class_2338 homeTarget) {
        this.homeTarget = homeTarget;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        if(this.getHomeTarget() != null) {
            nbt.method_10566("HomeTarget", class_2512.method_10692(this.getHomeTarget()));
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // When the Optional is empty, homeTarget keeps its current value, which is null for a
        // freshly created entity.
        class_2512.method_10691(nbt, "HomeTarget").ifPresent(this::setHomeTarget);
    }

    @Override
    public boolean method_5822(boolean allowVehicles) {
        return false;
    }
}
