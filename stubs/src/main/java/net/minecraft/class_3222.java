/* Stand-in for the game's class_3222 (server player): records the messages it is sent and the recipes unlocked for it. */
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;
    /** Host: every message sent to this player (chat, action bar, command feedback), oldest first. */
    public final List<class_2561> messages = new ArrayList<>();
    /** Host: the messages of those that went to the action bar (overlay). */
    public final List<class_2561> actionBar = new ArrayList<>();
    /** Host: every sound played to this player alone, oldest first. */
    public final List<class_3414> sounds = new ArrayList<>();
    private final Set<class_8786<?>> recipes = new LinkedHashSet<>();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0.0f, profile);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); }
    @Override
    public MinecraftServer method_5682() { return field_13995; }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // Only recorded here. The game sends the message to the player's client.
        messages.add(message);
        if (overlay) actionBar.add(message);
    }
    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_7254(Collection<class_8786<?>> recipes) { this.recipes.addAll(recipes); }
    public void method_7333(Collection<class_8786<?>> recipes) { this.recipes.removeAll(recipes); }
    /** Host: the recipes unlocked for this player. */
    public Set<class_8786<?>> getUnlockedRecipes() { return Collections.unmodifiableSet(recipes); }

    /** Host: the player hits the entity (a left click). */
    public boolean attack(class_1297 target) { return target.method_64397(method_51469(), method_48923().method_48830(), 1.0F); }
}
