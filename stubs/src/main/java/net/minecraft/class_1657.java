/* Stand-in for the game's class_1657 (player): profile, inventory (hands and armour live in it), abilities, messages, item drops. */
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;
    public int field_7520; // experience level
    private int syncId;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        setRotation(yaw, 0);
    }

    public GameProfile method_7334() { return profile; }
    @Override
    public class_2561 method_5477() { return class_2561.method_30163(profile.getName()); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_56992() { return abilities.field_7477; }
    public boolean method_5681() { return false; }
    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    /** Hands and armour are inventory slots: main hand = selected hotbar slot, off hand = slot 40, armour = 36-39. */
    private int slotIndex(class_1304 slot) {
        switch (slot) {
            case field_6173: return inventory.field_7545;
            case field_6171: return 40;
            case field_6166: return 36;
            case field_6172: return 37;
            case field_6174: return 38;
            default: return 39;
        }
    }
    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slotIndex(slot)); }
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(slotIndex(slot), stack); }

    /** Player movement step: the inventory's items tick. */
    @Override
    public void method_6007() {
        inventory.tickItems();
        super.method_6007();
    }

    /** Opens a screen handler: creates it from the factory and makes it the current one. */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        syncId = syncId % 100 + 1;
        field_7512 = factory.method_17357(syncId, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }

    /** Host "close screen": the current handler is told and forgotten. */
    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        // Left null here; the game falls back to the player's own inventory handler, so it is
        // never null there.
        field_7512 = null;
    }

    /** Chat or action-bar message; the server player records it. */
    public void method_7353(class_2561 message, boolean overlay) {}
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {}

    /** Drops a stack in front of the player as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        // throwRandomly is ignored; the game then throws the stack in a random direction.
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.3, method_23321(), stack);
        item.method_6982(40);
        item.method_18799(method_5720().method_1021(0.3));
        method_37908().method_8649(item);
        return item;
    }
}
