/*
 * Exposes a boolean item-model property that is true exactly when MagnetItem.isActive reports the
 * stack as active. The world, holder, seed and display mode are ignored. Because the property
 * carries no settings, its codec is a unit codec that always decodes to a fresh empty record.
 */
package cz.telvefen.eldergrove.client.property;

import com.mojang.serialization.MapCodec;

import cz.telvefen.eldergrove.item.MagnetItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10460;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record MagnetActiveProperty() implements class_10460 {

  public static final MapCodec<MagnetActiveProperty> CODEC = MapCodec.unit(
      new MagnetActiveProperty());


  @Override
  public boolean method_65638(
      class_1799 stack,
      @Nullable class_638 world,
      @Nullable class_1309 user,
      int seed,
      class_811 modelTransformationMode
  ) {
    return MagnetItem.isActive(stack);
  }

  @Override
  public MapCodec<MagnetActiveProperty> method_65637() {
    return CODEC;
  }
}
