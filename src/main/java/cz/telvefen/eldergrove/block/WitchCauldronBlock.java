/*
 * Defines a horizontally facing cauldron block, backed by a block entity, that ties a witch NPC
 * and three child NPCs to its position. When the block is placed on the server, it reads the four
 * UUIDs kept in its WitchCauldronBlockEntity. It reuses any entity the lookup returns, spawns
 * replacements for the rest and stores their new UUIDs. The witch is resolved first because each
 * newly spawned child takes her UUID as its owner. When the block is replaced by a different
 * block, the same stored UUIDs are used to remove all four entities, and only the client gets a
 * ticker, which drives spawnSmokeParticle.
 */
package cz.telvefen.eldergrove.block;

import com.mojang.serialization.MapCodec;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.block.entity.WitchCauldronBlockEntity;
import cz.telvefen.eldergrove.entity.NpcChildEntity;
import cz.telvefen.eldergrove.entity.NpcWitchEntity;
import cz.telvefen.eldergrove.init.ModBlockEntityTypes;
import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.utils.Utils;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class WitchCauldronBlock extends class_2237 {
    /**
     * The facing direction of the block.
     */
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * Full 16x16 footprint but 21 pixels tall, that is 1.3125 blocks, so the outline reaches 5
     * pixels into the space above the block.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 21.0, 16.0);

    /**
     * Built from the settings-taking constructor and handed out by the codec getter below.
     */
    public static final MapCodec<WitchCauldronBlock> CODEC = WitchCauldronBlock.method_54094(WitchCauldronBlock::new);

    public WitchCauldronBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north; the placement state overrides it from the player's
        // facing.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WitchCauldronBlockEntity(pos, state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    /**
     * Sets orientation of the block according to the player's facing direction.
     *
     * @param ctx the item use context
     * @return the updated state
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Uses the opposite of the player's horizontal facing so the front points back at the
        // player: a player looking east places a cauldron facing west.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // FACING is the only property rotated; a clockwise quarter turn, for example, takes north
        // to east.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into the rotation it implies for the current facing, so FACING is
        // again the only property that changes.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);

        // Spawning and UUID bookkeeping run only on the server and only when the cauldron's block
        // entity is present; on the client this method does nothing beyond super.
        if (!world.method_8608() && world instanceof class_3218 serverWorld &&
                world.method_8321(pos) instanceof WitchCauldronBlockEntity blockEntity) {

            // When the lookup yields null, a new witch is spawned around the block and her UUID is
            // written into the block entity, so later placements or reloads can find her.
            NpcWitchEntity npcWitchEntity = (NpcWitchEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getNpcUuid());
            if (npcWitchEntity != null) {
                Eldergrove.LOGGER.info("Found existing NpcWitch tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning NpcWitch at " + pos);
                npcWitchEntity = new NpcWitchEntity(ModEntityTypes.NPC_WITCH, serverWorld);
                Utils.spawnEntityAroundBlock(npcWitchEntity, serverWorld, pos, 8);
                blockEntity.setNpcUuid(npcWitchEntity.method_5667());
            }
            // Called for a found witch and a new one alike, so an existing witch is pointed at
            // this cauldron's position again every time the block is added.
            npcWitchEntity.setHomeTarget(pos);

            // Each child slot follows the witch's pattern. Only a newly spawned child gets the
            // witch as owner, set before it is spawned; a child returned by the lookup keeps
            // whatever owner it already had.
            NpcChildEntity child1Entity = (NpcChildEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getChild1Uuid());
            if (child1Entity != null) {
                Eldergrove.LOGGER.info("Found existing NpcChild1 tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning NpcChild1 at " + pos);
                child1Entity = new NpcChildEntity(ModEntityTypes.NPC_CHILD, serverWorld);
                child1Entity.setOwnerUuid(npcWitchEntity.method_5667());
                Utils.spawnEntityAroundBlock(child1Entity, serverWorld, pos, 8);
                blockEntity.setChild1Uuid(child1Entity.method_5667());
            }

            NpcChildEntity child2Entity = (NpcChildEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getChild2Uuid());
            if (child2Entity != null) {
                Eldergrove.LOGGER.info("Found existing NpcChild2 tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning NpcChild2 at " + pos);
                child2Entity = new NpcChildEntity(ModEntityTypes.NPC_CHILD, serverWorld);
                child2Entity.setOwnerUuid(npcWitchEntity.method_5667());
                Utils.spawnEntityAroundBlock(child2Entity, serverWorld, pos, 8);
                blockEntity.setChild2Uuid(child2Entity.method_5667());
            }

            NpcChildEntity child3Entity = (NpcChildEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getChild3Uuid());
            if (child3Entity != null) {
                Eldergrove.LOGGER.info("Found existing NpcChild3 tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning NpcChild3 at " + pos);
                child3Entity = new NpcChildEntity(ModEntityTypes.NPC_CHILD, serverWorld);
                child3Entity.setOwnerUuid(npcWitchEntity.method_5667());
                Utils.spawnEntityAroundBlock(child3Entity, serverWorld, pos, 8);
                blockEntity.setChild3Uuid(child3Entity.method_5667());
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Skips state changes that keep the same block, such as a FACING rotation, so the NPCs are
        // removed only when the cauldron is broken or swapped for another block.
        if (!world.method_8608() && !state.method_27852(newState.method_26204())) {
            // The UUIDs are read before super runs, so the block entity is still there to look
            // them up; the children are removed first, then the witch.
            if (world.method_8321(pos) instanceof WitchCauldronBlockEntity blockEntity) {
                // Despawn entities
                Utils.removeEntity(world, blockEntity.getChild1Uuid(), pos);
                Utils.removeEntity(world, blockEntity.getChild2Uuid(), pos);
                Utils.removeEntity(world, blockEntity.getChild3Uuid(), pos);
                Utils.removeEntity(world, blockEntity.getNpcUuid(), pos);
            }
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The server gets no ticker at all; the client ticker only makes particles, so none of the
        // NPC logic runs per tick.
        return world.method_8608() ? method_31618(type, ModBlockEntityTypes.WITCH_CAULDRON_BLOCK_ENTITY, WitchCauldronBlockEntity::clientTick) : null;
    }

    /**
     * Spawns smoke particle from the cauldron.
     *
     * @param world world where to spawn the particle
     * @param pos   position of the cauldron
     */
    public static void spawnSmokeParticle(class_1937 world, class_2338 pos) {
        // x and z land within a third of a block either side of the center (0.5 plus or minus a
        // value in [0, 1/3)), and y lands 1.5 to 3.5 above the block base from two added random
        // values. The particle moves straight up at 0.07 with no sideways speed.
        class_5819 random = world.method_8409();
        world.method_17452(class_2398.field_17430, true,
                pos.method_10263() + 0.5D + random.method_43058() / 3.0D * (random.method_43056() ? 1 : -1),
                pos.method_10264() + 1.5D + random.method_43058() + random.method_43058(),
                pos.method_10260() + 0.5D + random.method_43058() / 3.0D * (random.method_43056() ? 1 : -1),
                0.0, 0.07, 0.0);
    }
}
