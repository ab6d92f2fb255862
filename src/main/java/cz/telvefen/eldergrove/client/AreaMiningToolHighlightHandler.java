/*
 * Keeps a client-side list of the block positions an area-mining tool would break and draws an
 * outline around each of them. A client tick callback rebuilds the list while the tool offset
 * modifier is held with an AreaMiningToolItem in the main hand, and clears it otherwise.
 * renderHighlights is called from the world render hook and reads whatever list the latest tick
 * left in the shared static field.
 */
package cz.telvefen.eldergrove.client;

import cz.telvefen.eldergrove.item.AreaMiningToolItem;
import cz.telvefen.eldergrove.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_9974;

public class AreaMiningToolHighlightHandler {

  /**
   * Replaced as a whole on each rebuild rather than edited in place, so the render path always
   * iterates one complete list from a single tick.
   */
  private static List<class_2338> highlightedBlocks = new ArrayList<>();


  public static void register() {
    ClientTickEvents.END_CLIENT_TICK.register(client -> {
      // The pattern match also rejects a null player, so no highlight work or clearing happens
      // until a player exists.
      if (((Object) client.field_1724) instanceof class_746 player) {
        if (Utils.areaToolOffsetKeyModifierPressed(client) && isToolSelected(player)) {
          highlightMinedArea(client);
        } else {
          // Clearing here is what removes the outlines once the key is released or the tool is
          // switched away.
          highlightedBlocks.clear();
        }
      }
    });
  }

  private static boolean isToolSelected(class_746 player) {
    return player.method_6047().method_7909() instanceof AreaMiningToolItem;
  }


  private static void highlightMinedArea(class_310 client) {
    class_746 player = client.field_1724;
    if (player == null) {
      return;
    }

    class_239 hitResult = client.field_1765;
    // An early return here leaves the list from the last successful tick in place; only a hit of
    // the kind checked here goes on to the class_3965 cast below.
    if (hitResult == null || hitResult.method_17783() != class_239.class_240.field_1332) {
      return;
    }

    var origin = ((class_3965) hitResult).method_17777();
    if (origin == null) {
      return;
    }

    class_1799 stack = player.method_6047();
    // The cast relies on isToolSelected having just confirmed this same main-hand item in the
    // current tick.
    var tool = (AreaMiningToolItem) stack.method_7909();
    int range = tool.getToolRange(stack, client.field_1687);

    // The tool decides the shape: its range and the targeted block go in, and the returned list
    // becomes the highlight set as is.
    highlightedBlocks = tool.getBlocksToBreak(stack, range, origin, player);
  }


  public static void renderHighlights(
      class_4587 matrices,
      class_4597 provider
  ) {
    // Empty means nothing is highlighted, so no buffer is requested at all.
    if (highlightedBlocks.isEmpty()) {
      return;
    }

    for (class_2338 pos : highlightedBlocks) {
      renderBlockOutline(matrices, provider, pos);
    }
  }

  public static void renderBlockOutline(
      class_4587 matrices,
      class_4597 provider,
      class_2338 pos
  ) {
    // The camera is fetched again for every block, and each outline is skipped while
    // camera.method_19332() is false.
    class_4184 camera = class_310.method_1551().field_1773.method_19418();
    if (!camera.method_19332()) {
      return;
    }

    class_243 vec3d = camera.method_19326().method_22882();
    // The unit box of the block is offset by a vector taken from the camera position, so its
    // coordinates line up with the camera-relative matrices passed in.
    class_238 box = new class_238(pos).method_997(vec3d);

    class_4588 vertexConsumer = provider.getBuffer(class_1921.method_23594());

    // The colour and alpha arguments are fixed, so every highlighted block gets an identical
    // outline.
    class_9974.method_62295(
        matrices,
        vertexConsumer,
        box,
        0,
        0.60f,
        0,
        1
    );
  }
}
