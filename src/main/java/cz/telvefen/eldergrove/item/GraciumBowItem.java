package cz.telvefen.eldergrove.item;

import net.minecraft.class_1753;
import net.minecraft.class_1792;

/**
 * A plain bow. The zoom while drawing it lives in AbstractClientPlayerEntityMixin.
 */
public class GraciumBowItem extends class_1753 {
    /**
     * Drawing and shooting all come from the bow superclass.
     */
    public GraciumBowItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
