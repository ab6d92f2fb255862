/*
 * Keeps at most one non-broken magnet active in a player's inventory and reports toggles as an
 * overlay message. State lives only in MagnetItem flags on the item stacks, and every method finds
 * magnets by scanning slots from index 0 upward. toggleMagnet hands off to toggleMagnetInternal,
 * which uses getActiveMagnetSlot to choose between deactivateAllMagnets and
 * activateFirstNonBrokenMagnet. decreaseDurability damages a slot's stack and, once it breaks,
 * passes activation to the next non-broken magnet.
 */
package cz.telvefen.eldergrove.utils;

import cz.telvefen.eldergrove.item.MagnetItem;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5250;

public class MagnetUtils {
    /**
     * Sentinel for "no slot"; slot loops start at 0, so -1 never matches a real index.
     */
    public static int EMPTY_SLOT = -1;

    /**
     * ACTIVE means a magnet was switched on, INACTIVE means active magnets were switched off, and
     * NOT_FOUND means no non-broken magnet exists.
     */
    public enum MagnetActionResult {
        ACTIVE,
        INACTIVE,
        NOT_FOUND
    }

    /**
     * A magnet flagged active but broken is ignored by getActiveMagnetSlot. Example: slot 2 broken
     * and active, slot 5 intact and inactive gives -1, so slot 5 is activated and the result is
     * ACTIVE.
     */
    private static MagnetActionResult toggleMagnetInternal(class_3222 player) {
        // Jestli existuje aktivní magnet, tak ho deaktivuj
        if (getActiveMagnetSlot(player) != EMPTY_SLOT) {
            deactivateAllMagnets(player);
            return MagnetActionResult.INACTIVE;
        }

        // Jestliže neexistuje aktivní magnet, tak prvni neznehodnocený magnet ze slotů z aktivuj.
        int slot = activateFirstNonBrokenMagnet(player);
        return slot != EMPTY_SLOT ? MagnetActionResult.ACTIVE : MagnetActionResult.NOT_FOUND;
    }

    public static void toggleMagnet(class_3222 player) {
        var result = toggleMagnetInternal(player);
        // ACTIVE and INACTIVE share one status key and pass a differently styled state word as its
        // argument; NOT_FOUND falls through to default.
        class_5250 text = switch (result) {
            case ACTIVE -> class_2561.method_43469("overlayMessage.eldergrove.magnet.status",
                    class_2561.method_43471("itemTooltip.eldergrove.magnet_item.active").method_27692(class_124.field_1060));
            case INACTIVE -> class_2561.method_43469("overlayMessage.eldergrove.magnet.status",
                    class_2561.method_43471("itemTooltip.eldergrove.magnet_item.inactive").method_27692(class_124.field_1061));
            default -> class_2561.method_43471("overlayMessage.eldergrove.magnet.notFound");
        };
        // The true flag sends the text as an overlay rather than a plain chat line.
        player.method_7353(text, true);
    }

    /**
     * Returns the lowest index holding a magnet that is both active and not broken, or EMPTY_SLOT.
     */
    public static int getActiveMagnetSlot(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            if (stack.method_7909() instanceof MagnetItem && !MagnetItem.isBroken(stack) && MagnetItem.isActive(stack)) {
                return i;
            }
        }

        return EMPTY_SLOT;
    }

    /**
     * Clears the flag on every active magnet, broken ones included, so a later toggle can start
     * fresh.
     */
    public static void deactivateAllMagnets(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            if (stack.method_7909() instanceof MagnetItem && MagnetItem.isActive(stack)) {
                MagnetItem.setIsActive(stack, false);
            }
        }
    }

    /**
     * The first non-broken magnet gets true and every later one gets false; broken magnets are
     * left as they are. Example: intact magnets in slots 3 and 7 leave slot 3 on, slot 7 off, and
     * return 3.
     */
    public static int activateFirstNonBrokenMagnet(class_1657 player) {
        // Cyklus, ktery prochazi vsechny sloty hrace
        int activatedSlot = EMPTY_SLOT;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            // Zkontroluj, jestli daný slot je MagnetItem, ktery není broken
            if (stack.method_7909() instanceof MagnetItem && !MagnetItem.isBroken(stack)) {
                MagnetItem.setIsActive(stack, activatedSlot == EMPTY_SLOT);
                if (activatedSlot == EMPTY_SLOT) {
                    activatedSlot = i;
                }
            }
        }

        return activatedSlot;
    }

    public static void decreaseDurability(int slot, class_1657 player, int amount) {
        // The cast assumes a server-side player and is done before the early return.
        class_3222 serverPlayer = (class_3222) player;
        class_1799 stack = player.method_31548().method_5438(slot);

        if (player.method_56992()) {
            return;
        }

        if (amount > 0) {
            // Only positive damage passes through class_1890.method_60117, which can return a
            // different amount; zero skips all further work.
            amount = class_1890.method_60117((class_3218) player.method_37908(), stack, amount);
        }

        if (amount != 0) {
            int newStackDamage = stack.method_7919() + amount;
            // The criterion receives the new damage value before it is written to the stack.
            class_174.field_1185.method_8960(serverPlayer, stack, newStackDamage);
            stack.method_7974(newStackDamage);

            // Once damage reaches max durability, the magnet is switched off and the next
            // non-broken magnet takes over.
            if (newStackDamage >= stack.method_7936()) {
                serverPlayer.method_17356(class_3417.field_15075, class_3419.field_15254, 1.0F, 1.0F);
                MagnetItem.setIsActive(stack, false);
                // The rescan starts at slot 0, so the magnet that takes over may sit in a lower
                // slot than the one that broke.
                activateFirstNonBrokenMagnet(player);
            }
        }
    }
}
