package cz.telvefen.eldergrove.block;

import com.mojang.serialization.MapCodec;

import cz.telvefen.eldergrove.block.entity.GraciumBarrelBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Barrel-like block with an 81-slot block entity. One block is registered per dye colour; the
 * colour only tells the blocks apart.
 */
public class GraciumBarrelBlock extends class_2237 {
    /**
     * Six-way facing, like the vanilla barrel, so the block states share the barrel's variant map.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12525;
    /**
     * Set by the block entity while at least one player views the barrel.
     */
    public static final class_2746 OPEN = class_2741.field_12537;

    /**
     * Each colour gets its own codec, so a decoded block keeps the colour it was created with.
     */
    private final MapCodec<GraciumBarrelBlock> codec;

    public GraciumBarrelBlock(class_1767 color, class_4970.class_2251 settings) {
        super(settings);
        // The lambda keeps this block's colour, so a barrel rebuilt from settings gets the same
        // colour back.
        this.codec = method_54094(blockSettings -> new GraciumBarrelBlock(color, blockSettings));
        // New barrels start facing north and closed; only the block entity's viewer count changes
        // OPEN later.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(OPEN, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return this.codec;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each barrel position gets its own block entity, which holds the 81 slots.
        return new GraciumBarrelBlockEntity(pos, state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // OPEN is part of the state, so opening replaces the state; this is why method_9536
        // compares blocks rather than states.
        builder.method_11667(FACING, OPEN);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The opening points back at the player, opposite to where the player looks, up and down
        // included.
        return this.method_9564().method_11657(FACING, ctx.method_7715().method_10153());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen is opened on the server only; the client just reports success.
        if (world instanceof class_3218 && world.method_8321(pos) instanceof GraciumBarrelBlockEntity blockEntity) {
            // Nothing opens when the block entity at pos is missing or of another type.
            player.method_17355(blockEntity);
        }
        // Success is returned on both sides, and even when no screen opened, so the use never
        // passes on to the held item.
        return class_1269.field_5812;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Scheduled by the block entity's viewer counter while the barrel is open; the recount
        // closes it once nobody views it any more.
        if (world.method_8321(pos) instanceof GraciumBarrelBlockEntity blockEntity) {
            // A missing or foreign block entity turns the scheduled tick into a no-op.
            blockEntity.tick();
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a real removal drops the contents; opening or closing changes the state but keeps
        // the block.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_1263 inventory) {
            // Every slot is scattered as item entities at pos while the block entity still exists.
            class_1264.method_5451(world, pos, inventory);
        }
        // super runs after the items are dropped, while the block entity can still be fetched.
        super.method_9536(state, world, pos, newState, moved);
    }
}
