/* Stand-in for the game's class_4897 (biome effect sound player); vanilla mood sounds are not played. */
package net.minecraft;

public class class_4897 {
    private final class_746 field_22796;
    private final class_1144 field_22797;
    private final class_4543 field_22798;
    private final class_5819 field_22799;

    public class_4897(class_746 player, class_1144 soundManager, class_4543 biomeAccess) {
        this.field_22796 = player;
        this.field_22797 = soundManager;
        this.field_22798 = biomeAccess;
        this.field_22799 = class_5819.method_43047();
    }

    /** Ticked with the client player (the mod's mixin adds its ambient sound here). */
    public void method_26271() {}
}
