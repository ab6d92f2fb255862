package cz.telvefen.eldergrove.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

/**
 * Decorative mug. Its only state is the horizontal facing chosen when it is placed.
 */
public class GracieeMugBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * The default state faces north, so a state made without placement context still has a facing.
     */
    public GracieeMugBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // A property must be added here before the constructor can set it in the default state.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Like the other decorative blocks, the mug faces back toward the player who places it.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
