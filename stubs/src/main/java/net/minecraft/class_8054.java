/* Stand-in for the game's class_8054 (armor trim material): asset name, ingredient, per-equipment asset overrides, description. */
package net.minecraft;

import java.util.Map;

public record class_8054(String assetName, class_1792 ingredient, Map<class_5321<class_10394>, String> overrideArmorAssets, class_2561 description) {
    public static class_8054 method_48438(String assetName, class_1792 ingredient, class_2561 description, Map<class_5321<class_10394>, String> overrideArmorAssets) {
        return new class_8054(assetName, ingredient, overrideArmorAssets, description);
    }
}
