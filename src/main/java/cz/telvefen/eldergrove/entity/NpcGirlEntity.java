/*
 * Defines the named NPC that players talk to for quests, that attacks monsters, and that can be
 * angered or calmed with tagged items. Right-clicks are handled on the server and branch on the
 * held stack: a despised item leads to a delayed swing, damage to the player and an anger timer;
 * sweets shorten that timer; anything else sends the player a screen payload built from their
 * quest state and rewards. The anger timer counts down in method_5773 and, at each multiple of 60,
 * sends entity status 13, which method_5711 turns into a particle burst. A synced DANCING flag
 * also mutes the ambient sound, and the home position is kept in NBT for ReturnToHomeGoal.
 */
package cz.telvefen.eldergrove.entity;

import cz.telvefen.eldergrove.entity.goal.HealPlayerGoal;
import cz.telvefen.eldergrove.entity.goal.HoldItemOnTargetingGoal;
import cz.telvefen.eldergrove.entity.goal.JukeboxDanceGoal;
import cz.telvefen.eldergrove.entity.goal.ReturnToHomeGoal;
import cz.telvefen.eldergrove.entity.interfaces.HomePositionInterface;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.init.ModTags;
import cz.telvefen.eldergrove.network.OpenNpcScreenPayload;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Tips;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.Scheduler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1358;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1370;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_4255;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class NpcGirlEntity extends class_1314 implements HomePositionInterface {
    /**
     * Registered against this class, so the value is kept in the data tracker; method_5693 gives
     * it a default of false.
     */
    private static final class_2940<Boolean> DANCING = class_2945.method_12791(NpcGirlEntity.class, class_2943.field_13323);
    private class_2338 homeTarget;
    /**
     * Remaining anger countdown. The NBT methods below do not write it, so it lives only in
     * memory.
     */
    private int angryTicks = 0;

    public NpcGirlEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5665(class_2561.method_30163("Graciee"));
        this.method_5880(true);
        this.method_5971();
        this.method_5684(true);
        this.method_5952(false);
    }

    public static class_5132.class_5133 createNpcEntityAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23723, 4.0)
                .method_26868(class_5134.field_23719, 0.25);
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1409 nodeNavigator = new class_1409(this, world);
        nodeNavigator.method_6363(true);
        nodeNavigator.method_6354(true);

        return nodeNavigator;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DANCING, false);
    }

    public boolean isDancing() {
        return this.field_6011.method_12789(DANCING);
    }

    public void setDancing(boolean dancing) {
        this.field_6011.method_12778(DANCING, dancing);
    }

    @Override
    public int method_5970() {
        return 400;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Client calls stop here. Everything below, including the casts to class_3222, assumes the
        // server side.
        if (this.method_37908().method_8608()) {
            return class_1269.field_5812;
        }

        class_1799 itemStack = player.method_5998(hand);
        ModCriteria.INTERACT_NPC_GIRL.trigger((class_3222) player);

        // The tag checks run in order, so a stack that is in both tags is treated as despised.
        if (itemStack.method_31573(ModTags.Items.GRACIEE_DESPISE)) {
            itemStack.method_7934(1);

            method_5783(ModSounds.GRACIEE_EGG, 3.0f, 1.0f);

            // The reaction waits 30 units of the Scheduler, with the lambda holding the player and
            // this entity. It then swings the main hand, deals 1.0 damage using a source built by
            // this entity, and sets anger to 2400, which method_5773 counts down into 40 particle
            // bursts.
            Scheduler.schedule(30, () -> {
                method_6104(class_1268.field_5808);
                player.method_64397((class_3218) player.method_37908(), method_48923().method_48830(), 1.0f);

                ModCriteria.INTERACT_NPC_GIRL_MAD.trigger((class_3222)player);
                this.setAngryTicks(2400); //gracie bude zla
            });

            return class_1269.field_5812;
        }

        if (itemStack.method_31573(ModTags.Items.GRACIEE_SWEETS)) {
            itemStack.method_7934(1);
            method_5783(ModSounds.GRACIEE_SWEETS, 1.0f, 1.0f);

            ModCriteria.INTERACT_NPC_GIRL_HAPPY.trigger((class_3222)player); //notify player

            // Each sweet removes 600 ticks of anger, floored at zero: 2400 becomes 1800, while 400
            // becomes 0.
            this.setAngryTicks(Math.max(0, this.getAngryTicks() - 600));
            return class_1269.field_5812;
        }

        class_3222 serverPlayer = (class_3222) player;
        PlayerData playerData = WorldState.getPlayerState(player);
        // The payload carries the active quest, a randomly chosen free quest and a tip id picked
        // from the player's rewards. This branch returns a different result constant from the item
        // branches.
        String nextQuest = Quests.getRandomFreeQuest(serverPlayer);

        ServerPlayNetworking.send(serverPlayer, new OpenNpcScreenPayload(
                playerData.activeQuest,
                nextQuest,
                Tips.getRandomTipId(playerData.rewards)));
        return class_1269.field_5811;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        //items
        this.field_6201.method_6277(0, new HoldItemOnTargetingGoal(this, ModItems.GRACIUM_SWORD.method_7854(), class_1268.field_5808, 30));
        this.field_6201.method_6277(0, new class_1347(this));
        //doors
        this.field_6201.method_6277(0, new LongDoorInteractGoal(this) {
        });

        //melee attack when target in range
        this.field_6201.method_6277(1, new class_1366(this, 1.5D, false));
        this.field_6201.method_6277(2, new JukeboxDanceGoal(this, 16));
        this.field_6201.method_6277(3, new HealPlayerGoal(this, 5.0, 600)); //vylecim hrace kdyz je v 5 bloku od nej

        this.field_6201.method_6277(4, new ReturnToHomeGoal(this, 64.0, 1.0D)); //navrat domu

        this.field_6201.method_6277(10, new class_1370(this, 1.0D));
        this.field_6201.method_6277(11, new class_1394(this, 1.0D, 1.0E-5F));

        // Goals with higher numbers are the idle fallbacks: walking to targets, wandering, and
        // looking at players, at living entities and around.
        this.field_6201.method_6277(20, new class_1358(this, class_1657.class, 6.0F, 1.0F));
        this.field_6201.method_6277(21, new class_1361(this, class_1309.class, 6.0F));
        this.field_6201.method_6277(22, new class_1376(this));

        //utocim na monstra
        this.field_6185.method_6277(1, new class_1400<>(this, class_1308.class, 5, false, false, (livingEntity, serverWorld) -> {
            return livingEntity instanceof class_1569;
        }));
    }

    protected static class LongDoorInteractGoal extends class_4255 {
        public LongDoorInteractGoal(NpcGirlEntity entity) {
            super(entity, true);
        }
    }

    //angry mechanics
    public int getAngryTicks() {
        return this.angryTicks;
    }

    public void setAngryTicks(int angryTicks) {
        this.angryTicks = angryTicks;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The countdown runs only on the server. Starting from 2400, the status is sent at 2400,
        // 2340 and so on down to 60, which is 40 bursts in all, and the counter then stays at 0.
        if (this.angryTicks > 0 && !this.method_37908().field_9236) {
            if (this.angryTicks % 60 == 0) {
                method_37908().method_8421(this, (byte) 13);
            }
            this.angryTicks--;
        }
    }

    @Override
    public void method_5711(byte status) {
        // Status 13 is the anger signal sent from method_5773. Any other status falls through to
        // the inherited handling.
        if (status == 13) {
            produceParticles(class_2398.field_11231);
        } else {
            super.method_5711(status);
        }
    }

    protected void produceParticles(class_2394 parameters) {
        // Each burst is five particles, placed around the body about one block up, with small
        // Gaussian velocities scaled by 0.02.
        for (int i = 0; i < 5; ++i) {
            double velocityX = this.field_5974.method_43059() * 0.02D;
            double velocityY = this.field_5974.method_43059() * 0.02D;
            double velocityZ = this.field_5974.method_43059() * 0.02D;
            this.method_37908().method_8406(parameters, this.method_23322(1.0D), this.method_23319() + 1.0D, this.method_23325(1.0D), velocityX, velocityY, velocityZ);
        }
    }

    @Override
    public boolean method_5822(boolean allowVehicles) {
        return false;
    }

    @Override
    public void method_6007() {
        this.method_6119();
        super.method_6007();
    }

    // zvuk prehraju sama, proto vracim null
    @Override
    protected class_3414 method_5994() {
        // While dancing, nothing is played at all, so dancing silences the ambient sound.
        if (this.isDancing()) {
            return null;
        }

        method_5783(ModSounds.GRACIEE_AMBIENT, 1.0f, 1.0f);
        return null;
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 other) {
        // The kill sound plays before the inherited handling, whatever that handling returns.
        this.method_5783(ModSounds.GRACIEE_KILL, 1.0f, 1.0f);
        return super.method_5874(world, other);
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
}
