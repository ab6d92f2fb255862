/*
 * Keeps a per-world DemagnetizerManager in step with the block's power state. In a serverWorld it
 * adds its position when placed unpowered, removes it when the block is replaced, and on each
 * neighbor update adds or removes it according to whether the block receives redstone power. While
 * unpowered it now and then emits a particle above itself. FACING is set on placement and follows
 * rotation and mirroring, but the outline is the same for every state. RANGE is public and is not
 * read in this class.
 */
package cz.telvefen.eldergrove.block;

import cz.telvefen.eldergrove.state.DemagnetizerManager;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class DemagnetizerBlock extends class_2248 {
    public static final int RANGE = 32;
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    private static final class_265 BASE_SHAPE = class_2248.method_9541(0, 0, 0, 16, 5, 16);
    private static final class_265 COIL_SHAPE = class_2248.method_9541(3, 5, 3, 13, 16, 13);
    /**
     * The base spans 0 to 5 on the middle axis and the coil spans 5 to 16, so the coil sits on top
     * of the base. On the other two axes the coil spans 3 to 13, centered in the 16-unit cell.
     */
    private static final class_265 SHAPE = class_259.method_1084(BASE_SHAPE, COIL_SHAPE);

    public DemagnetizerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
        tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.demagnetizer.1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.demagnetizer.2").method_27692(class_124.field_1080));
        super.method_9568(stack, context, tooltip, options);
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
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Only rolls under 0.3 emit, and only on unpowered blocks, so an active demagnetizer shows
        // sparse particles and a powered one shows none.
        if (random.method_43057() < 0.3F) {
            if (!world.method_49803(pos)) {
                // With rolls 0.4, 0.6 and 0.2 the particle appears at x + 0.4, y + 1.2, z + 0.2.
                // The height is 1 plus a third of its roll, and all velocities are zero.
                world.method_8406(class_2398.field_29644,
                        pos.method_10263() + random.method_43057(),
                        pos.method_10264() + 1 + (random.method_43057() / 3),
                        pos.method_10260() + random.method_43057(),
                        0,
                        0,
                        0
                );
            }
        }
        super.method_9496(state, world, pos, random);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!world.field_9236 && world instanceof class_3218 serverWorld && !world.method_49803(pos)) {
            // A block placed while already powered is not added here; the neighbor-update handler
            // adds it once the power is gone.
            DemagnetizerManager.get(serverWorld).add(pos);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Runs for every replacement reported here, whatever the power state, and does not
            // check newState.
            DemagnetizerManager.get(serverWorld).remove(pos);
        }
    }

    // A demagnetizer receiving redstone power is inactive
    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Every neighbor update calls add or remove, so the manager may receive the same
            // position repeatedly while the power is unchanged.
            if (world.method_49803(pos)) {
                DemagnetizerManager.get(serverWorld).remove(pos);
            } else {
                DemagnetizerManager.get(serverWorld).add(pos);
            }
        }
    }
}
