/*
 * Sets up client-side controls: three key bindings registered through Fabric's KeyBindingHelper,
 * plus an end-of-tick handler that turns presses into network payloads. The rewards key also opens
 * RewardScreen locally, while the magnet and dash keys only send payloads. While the area-tool
 * modifier is held with an AreaMiningToolItem in the main hand, the arrow keys are polled
 * directly. Each new press sends a shifted offset, and keyStates makes a held key fire only once.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.item.AreaMiningToolItem;
import cz.telvefen.eldergrove.network.DashPayload;
import cz.telvefen.eldergrove.network.OpenRewardsScreenPayload;
import cz.telvefen.eldergrove.network.ToggleMagnetPayload;
import cz.telvefen.eldergrove.network.ToolOffsetChangePayload;
import cz.telvefen.eldergrove.screen.RewardScreen;
import cz.telvefen.eldergrove.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {
    /**
     * Holds the last raw state seen for each arrow key code, for press-edge detection in
     * handleKeyPress; a missing entry counts as not pressed.
     */
    private static final Map<Integer, Boolean> keyStates = new HashMap<>();
    /**
     * These fields are set only by registerKeyBindings and read by onEndClientTick without null
     * checks, so initialize must run before the first client tick.
     */
    public static class_304 openRewardsScreenKey;
    public static class_304 toggleMagnetKey;
    public static class_304 dashKey;

    private static void registerKeyBindings() {
        // The default keys are G, N and X, all in one eldergrove category. The returned bindings
        // are kept so they can be polled each tick.
        openRewardsScreenKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.eldergrove.open_rewards_screen",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.eldergrove.keys"));

        toggleMagnetKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.eldergrove.toggle_magnet",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                "category.eldergrove.keys"));

        dashKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.eldergrove.dash",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_X,
                "category.eldergrove.keys"));
    }

    public static void initialize() {
        registerKeyBindings();

        ClientTickEvents.END_CLIENT_TICK.register(ModKeyBindings::onEndClientTick);
    }

    private static void onEndClientTick(class_310 client) {
        // The screen is opened locally and the payload is sent on the same tick.
        if (openRewardsScreenKey.method_1436()) {
            client.method_1507(new RewardScreen());
            ClientPlayNetworking.send(new OpenRewardsScreenPayload());
        }

        if (toggleMagnetKey.method_1436()) {
            ClientPlayNetworking.send(new ToggleMagnetPayload());
        }

        if (dashKey.method_1436()) {
            ClientPlayNetworking.send(new DashPayload());
        }

        // Tool offset key combinations
        if (Utils.areaToolOffsetKeyModifierPressed(client) && client.field_1724 != null) {
            class_1799 mainHandStack = client.field_1724.method_6047();
            if (!mainHandStack.method_7960() && mainHandStack.method_7909() instanceof AreaMiningToolItem tool) {

                // Left arrow
                handleKeyPress(client, GLFW.GLFW_KEY_LEFT, () -> {
                    // Offsets are sent as absolute values computed from the stack. With a current
                    // offset of (2, 0), left sends (1, 0) and up sends (2, 1).
                    ClientPlayNetworking.send(new ToolOffsetChangePayload(tool.getOffsetX(mainHandStack) - 1, tool.getOffsetY(mainHandStack)));
                });

                // Right arrow
                handleKeyPress(client, GLFW.GLFW_KEY_RIGHT, () -> {
                    ClientPlayNetworking.send(new ToolOffsetChangePayload(tool.getOffsetX(mainHandStack) + 1, tool.getOffsetY(mainHandStack)));
                });

                // Up arrow
                handleKeyPress(client, GLFW.GLFW_KEY_UP, () -> {
                    ClientPlayNetworking.send(new ToolOffsetChangePayload(tool.getOffsetX(mainHandStack), tool.getOffsetY(mainHandStack) + 1));
                });

                // Down arrow
                handleKeyPress(client, GLFW.GLFW_KEY_DOWN, () -> {
                    ClientPlayNetworking.send(new ToolOffsetChangePayload(tool.getOffsetX(mainHandStack), tool.getOffsetY(mainHandStack) - 1));
                });
            }
        }
    }

    /**
     * Fires the action only on a transition from released to pressed. If a key is held over three
     * ticks, the first tick finds no entry and fires, then stores true; the next tick sees true
     * and does not fire. Keys are polled only while the modifier and tool checks pass, so a key
     * still held when the modifier is released keeps its stored true until it is seen released.
     */
    private static void handleKeyPress(class_310 client, int keyCode, Runnable action) {
        long window = client.method_22683().method_4490();
        boolean isPressed = class_3675.method_15987(window, keyCode);

        if (!keyStates.getOrDefault(keyCode, false) && isPressed) {
            action.run();
        }

        // On release the entry is removed rather than set to false; getOrDefault treats the two
        // the same way.
        if (keyStates.getOrDefault(keyCode, false) && !isPressed) {
            keyStates.remove(keyCode);
        } else {
            keyStates.put(keyCode, isPressed);
        }
    }
}
