/* Small working replacement of Fabric's KeyBindingHelper: the stand-in class_304 constructor already records every key binding, so registering returns it. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
