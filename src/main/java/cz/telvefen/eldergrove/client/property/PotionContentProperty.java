/*
 * Exposes an item-model property whose value is the registry key of the potion stored in a stack's
 * potion contents component. That lets models be selected per potion. TYPE pairs a unit codec for
 * the settings-free record with a key codec for the potion registry, and method_65674 hands it
 * back to the model system.
 */
package cz.telvefen.eldergrove.client.property;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10494;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_811;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record PotionContentProperty() implements class_10494<class_5321<class_1842>> {

  public static final class_10495<PotionContentProperty, class_5321<class_1842>> TYPE =
      class_10495.method_65686(
          MapCodec.unit(
              new PotionContentProperty()),
              class_5321.method_39154(class_7924.field_41215
          )
      );


  @Override
  @Nullable
  public class_5321<class_1842> method_65676(
      class_1799 itemStack, @Nullable class_638 clientWorld,
      @Nullable class_1309 livingEntity,
      int seed,
      class_811 modelTransformationMode
  ) {
    class_1844 potionContents = itemStack.method_57824(class_9334.field_49651);
    // The component can be missing, or present without a potion, and in both cases the property
    // yields null.
    if (potionContents != null && !potionContents.comp_2378().isEmpty()) {
      class_6880<class_1842> entry = potionContents.comp_2378().get();
      // An entry without a registry key also gives null, so only keyed potions select a model.
      return entry.method_40230().orElse(null);
    } else {
      return null;
    }
  }

  @Override
  public class_10495<PotionContentProperty, class_5321<class_1842>> method_65674() {
    return TYPE;
  }
}
