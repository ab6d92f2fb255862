/* Stand-in for the game's class_5134 (entity attributes). The constants are themselves the attributes: an id and a default value. */
package net.minecraft;

public final class class_5134 {
    public static final class_5134 field_23716 = new class_5134("max_health", 20.0);
    public static final class_5134 field_23717 = new class_5134("follow_range", 32.0);
    public static final class_5134 field_23719 = new class_5134("movement_speed", 0.7);
    public static final class_5134 field_23720 = new class_5134("flying_speed", 0.4);
    public static final class_5134 field_23721 = new class_5134("attack_damage", 2.0);
    public static final class_5134 field_23723 = new class_5134("attack_speed", 4.0);

    private final String id;
    private final double defaultValue;

    private class_5134(String id, double defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() { return defaultValue; }

    @Override
    public String toString() { return id; }
}
