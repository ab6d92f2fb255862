/*
 * Extends class_2302 with its own age property, running from 0 to MAX_AGE, and with
 * STRAWBERRY_SEEDS as the item that method_9832 returns.
 */
package cz.telvefen.eldergrove.block;

import cz.telvefen.eldergrove.init.ModItems;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class StrawberriesBlock extends class_2302 {
    public static final int MAX_AGE = 5;
    /**
     * The same AGE instance is added in method_9515 and returned by method_9824, and MAX_AGE
     * matches its upper bound, which gives six ages, 0 to 5.
     */
    public static final class_2758 AGE = class_2758.method_11867("age", 0, MAX_AGE);

    public StrawberriesBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    @Override
    protected class_2758 method_9824() {
        return AGE;
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.STRAWBERRY_SEEDS;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }
}
