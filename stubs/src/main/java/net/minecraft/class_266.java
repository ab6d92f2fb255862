/* Stand-in for the game's class_266 (scoreboard objective). */
package net.minecraft;

public class class_266 {
    public final String name;
    public final class_274 criterion;
    /**
     * Fixed in this stub; the game can change the display name later.
     */
    public final class_2561 displayName;
    public final class_274.class_275 renderType;

    class_266(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        this.name = name;
        this.criterion = criterion;
        this.displayName = displayName;
        this.renderType = renderType;
    }
}
