/*
 * Every 20th call, checks which players in the world keyed class_1937.field_25179 stand inside
 * Eldergrove.VILLAGE_AREA and compares them with the static set from the last check. Newcomers get
 * an enter message and trigger ModCriteria.AREA_ENTER, and those who left get a leave message.
 */
package cz.telvefen.eldergrove.event;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.init.ModCriteria;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class EldergroveAreaEvent implements ServerTickEvents.EndWorldTick {
    private static final Set<class_3222> playersInArea = new HashSet<>();
    private static int age = 0;

    @Override
    public void onEndTick(class_3218 serverWorld) {

        // age is static, is shared by calls from every world, and rises before the world check, so
        // calls 0, 20 and 40 proceed whichever world made them.
        if (age++ % 20 != 0) return;
        if (!serverWorld.method_27983().equals(class_1937.field_25179)) return;

        Set<class_3222> currentPlayersInArea = new HashSet<>();

        for (class_3222 player : serverWorld.method_18456()) {
            if (Eldergrove.VILLAGE_AREA.method_1006(player.method_19538())) {
                currentPlayersInArea.add(player);
                // Entering again after leaving sends the message and triggers the criterion again.
                if (!playersInArea.contains(player)) {
                    player.method_7353(class_2561.method_43471("event.area.enter").method_27692(class_124.field_1077), true);
                    ModCriteria.AREA_ENTER.trigger(player);
                }
            } else if (playersInArea.contains(player)) {
                player.method_7353(class_2561.method_43471("event.area.leave").method_27692(class_124.field_1077), true);
            }
        }

        // Rebuilding from this check's players drops anyone no longer in the world, with no leave
        // message.
        playersInArea.clear();
        playersInArea.addAll(currentPlayersInArea);
    }
}
