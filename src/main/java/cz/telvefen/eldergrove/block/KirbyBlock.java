/*
 * A facing block whose KirbyBlockEntity binds one NpcGirlEntity and one ZagCatEntity to its
 * position. When the block is added in a serverWorld, it checks each UUID stored in the block
 * entity and reuses an entity that Utils reports alive. Otherwise it spawns a new one through
 * Utils.spawnEntityAroundBlock with 8 and stores the new UUID, and a new cat gets the NPC as its
 * owner. When the block is replaced by a different block, both stored entities are removed before
 * the superclass runs. The outline depends on FACING.
 */
package cz.telvefen.eldergrove.block;

import com.mojang.serialization.MapCodec;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.block.entity.KirbyBlockEntity;
import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.entity.ZagCatEntity;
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
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class KirbyBlock extends class_2237 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * Each box is 15 tall and is one unit short on a single side. NORTH ends at 15 and SOUTH
     * starts at 1 on the third axis; EAST starts at 1 and WEST ends at 15 on the first axis.
     */
    protected static final class_265 SHAPE_NORTH = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 15.0, 15.0);
    protected static final class_265 SHAPE_SOUTH = class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 15.0, 16.0);
    protected static final class_265 SHAPE_EAST = class_2248.method_9541(1.0, 0.0, 0.0, 16.0, 15.0, 16.0);
    protected static final class_265 SHAPE_WEST = class_2248.method_9541(0.0, 0.0, 0.0, 15.0, 15.0, 16.0);

    public static final MapCodec<KirbyBlock> CODEC = method_54094(KirbyBlock::new);

    public KirbyBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11035, field_11034 and field_11039 pick the south, east and west boxes; every
        // other value, including the default field_11043, gets SHAPE_NORTH.
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11034 -> SHAPE_EAST;
            case field_11039 -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new KirbyBlockEntity(pos, state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        // Nothing is spawned unless a KirbyBlockEntity is found at pos, so the spawn logic depends
        // on the block entity made by method_10123 already being present.
        if (!world.method_8608() && world instanceof class_3218 serverWorld && world.method_8321(pos) instanceof KirbyBlockEntity blockEntity) {
            NpcGirlEntity npcGirlEntity = (NpcGirlEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getNpcUuid());
            if (npcGirlEntity != null) {
                Eldergrove.LOGGER.info("Found existing NpcGirl tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning NpcGirl at " + pos);
                // Reached when no living NPC is found for the stored UUID. Storing the new UUID
                // lets the next method_9615 call reuse her instead of spawning a duplicate.
                npcGirlEntity = new NpcGirlEntity(ModEntityTypes.NPC_GIRL, serverWorld);
                Utils.spawnEntityAroundBlock(npcGirlEntity, serverWorld, pos, 8);
                blockEntity.setNpcUuid(npcGirlEntity.method_5667());
            }
            // Always make sure NPCGirl knows where her home is
            npcGirlEntity.setHomeTarget(pos);

            ZagCatEntity catEntity = (ZagCatEntity) Utils.checkEntityIsAlive(serverWorld, blockEntity.getCatUuid());
            if (catEntity != null) {
                Eldergrove.LOGGER.info("Found existing ZagCat tied to block " + pos);
            } else {
                Eldergrove.LOGGER.info("Spawning ZagCat at " + pos);
                catEntity = new ZagCatEntity(ModEntityTypes.ZAG_CAT, serverWorld);
                // npcGirlEntity is non-null here because the branch above either found or spawned
                // it, and the owner is set before the cat is spawned.
                catEntity.setOwnerUuid(npcGirlEntity.method_5667());
                Utils.spawnEntityAroundBlock(catEntity, serverWorld, pos, 8);
                blockEntity.setCatUuid(catEntity.method_5667());
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // The same-block check skips cleanup for state-only changes such as a FACING rotation, so
        // the bound NPC and cat survive them.
        if (!world.method_8608() && !state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof KirbyBlockEntity blockEntity) {
            Utils.removeEntity(world, blockEntity.getCatUuid(), pos);
            Utils.removeEntity(world, blockEntity.getNpcUuid(), pos);
        }
        // super runs last so that the block entity is still readable at pos for the lookup above.
        super.method_9536(state, world, pos, newState, moved);
    }
}
