/*
 * Gets and sets a target position on implementers; both methods allow null.
 */
package cz.telvefen.eldergrove.entity.interfaces;

import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;

public interface HomePositionInterface {
    void setHomeTarget(@Nullable class_2338 pos);

    @Nullable
    class_2338 getHomeTarget();
}
