/* Stand-in for the game's class_1297 (entity): keeps type, world, uuid, position, velocity, rotation, custom name, tracked data. */
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public final class_2945 field_6011;
    public class_5819 field_5974;
    public boolean field_6037;
    final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean removed, invulnerable, sprinting;
    private class_2561 customName;
    private class_4050 pose = class_4050.field_18076;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // The entity shares the world's random here, unlike the game, where each entity creates
        // its own.
        this.field_5974 = world != null ? world.field_9229 : null;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    public void method_5674(class_2940<?> data) {}
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public void setUuid(UUID uuid) { this.uuid = uuid; } // host
    public MinecraftServer method_5682() { return world != null ? world.method_8503() : null; }
    public class_5819 method_59922() { return field_5974; }

    // position
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_23327(double x, double y, double z) { method_5814(x, y, z); }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); setRotation(yaw, pitch); }
    /** Host: sets where the entity looks. */
    public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    /** Look vector from yaw and pitch. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    /** Block the look ray from the eyes meets first within maxDistance (small steps, no fluids), else a miss. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Both tickDelta and includeFluids are ignored here, and any non-air block counts as a
        // full cube, while the game moves the eye by tickDelta and tests block outline shapes.
        class_243 eye = new class_243(x, method_23320(), z), dir = method_5720();
        class_2338 last = null;
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_243 p = eye.method_1019(dir.method_1021(d));
            class_2338 pos = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
            if (pos.equals(last)) continue;
            if (!world.method_8320(pos).method_26215()) {
                class_2350 side = class_2350.method_10150(yaw).method_10153();
                if (last != null) {
                    int dx = last.method_10263() - pos.method_10263(), dy = last.method_10264() - pos.method_10264(), dz = last.method_10260() - pos.method_10260();
                    for (class_2350 s : class_2350.values())
                        if (s.method_10148() == dx && s.method_10164() == dy && s.method_10165() == dz) side = s;
                }
                return new class_3965(p, side, pos, false);
            }
            last = pos;
        }
        class_243 end = eye.method_1019(dir.method_1021(maxDistance));
        return class_3965.method_17778(end, class_2350.method_10150(yaw).method_10153(), new class_2338((int) Math.floor(end.field_1352), (int) Math.floor(end.field_1351), (int) Math.floor(end.field_1350)));
    }
    public class_2350 method_5735() { return class_2350.method_10150(yaw); }
    public double method_23322(double widthScale) { return x + (field_5974.method_43058() * 2 - 1) * getWidth() * widthScale; }
    /**
     * A player gets 1.8 × 0.85 = 1.53 here, while the game gives players an eye height of 1.62.
     */
    public double method_23320() { return y + getHeight() * 0.85; }
    public double method_23319() { return y + getHeight() * field_5974.method_43058(); }
    public double method_23325(double widthScale) { return z + (field_5974.method_43058() * 2 - 1) * getWidth() * widthScale; }
    public float method_5739(class_1297 other) { return (float) method_19538().method_1022(other.method_19538()); }
    protected float getWidth() { return type != null ? type.getWidth() : 0.6f; }
    protected float getHeight() { return type != null ? type.getHeight() : 1.8f; }
    public class_238 method_5829() {
        double w = getWidth() / 2;
        return new class_238(x - w, y, z - w, x + w, y + getHeight(), z + w);
    }

    // velocity
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    /**
     * This is never true here, unlike the game, which sets it from collisions as the entity moves.
     */
    public boolean method_24828() { return false; } // no gravity here

    // state
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public void method_5665(class_2561 name) { customName = name; }
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_30163(String.valueOf(type)); }
    public void method_5880(boolean visible) {}
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean method_5655() { return invulnerable; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5624() { return sprinting; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public boolean method_18276() { return pose == class_4050.field_18081; }
    public boolean method_21749() { return false; }
    public boolean method_7325() { return false; }
    public boolean method_5822(boolean allowVehicles) { return true; }
    public boolean method_5931() { return true; }

    /** One game tick: non-player entities drift along their velocity (no gravity or collisions). */
    public void method_5773() {
        if (!(this instanceof class_1657) && (velocity.field_1352 != 0 || velocity.field_1351 != 0 || velocity.field_1350 != 0)) {
            method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
            velocity = new class_243(velocity.field_1352 * 0.9, velocity.field_1351 * 0.9, velocity.field_1350 * 0.9);
            if (velocity.method_1027() < 1.0E-6) velocity = new class_243(0, 0, 0);
        }
    }
    public void method_5711(byte status) {}
    /** Host entry for a player's right click on this entity. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (sound != null && world != null) world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }
    public class_1542 method_5706(class_3218 world, class_1935 item) {
        class_1542 e = new class_1542(world, x, y, z, new class_1799(item));
        world.method_8649(e);
        return e;
    }
    public class_5455 method_56673() { return world.method_30349(); }
    public class_8109 method_48923() { return class_8109.INSTANCE; }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    // NBT hooks: subclasses write and read their own data
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}

    /**
     * Only the position is taken here; the game's spawn packet handling also sets the entity's id,
     * uuid, yaw and pitch.
     */
    public void method_31471(class_2604 packet) { method_5814(packet.x, packet.y, packet.z); }
}
