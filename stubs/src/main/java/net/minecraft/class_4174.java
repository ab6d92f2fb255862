/* Stand-in for the game's class_4174 (food component). */
package net.minecraft;

/**
 * This record has no always-edible flag, unlike the game's food component and its builder.
 */
public record class_4174(int nutrition, float saturation) {
    /** Builder. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(nutrition, nutrition * saturationModifier * 2.0F);
        }
    }
}
