/*
 * Holds one tip: its id, its text, and an optional reward id that must be unlocked before
 * Tips.getRandomTipId can pick it. The two-argument constructor leaves that dependency null, which
 * means the tip is always eligible.
 */
package cz.telvefen.eldergrove.quest;

public class Tip {
    private final String id;
    private final String text;
    private final String dependOnReward;


    public Tip(String id, String text, String dependOnReward) {
        this.id = id;
        this.text = text;
        this.dependOnReward = dependOnReward;
    }

    public Tip(String id, String text) {
        this.id = id;
        this.text = text;
        this.dependOnReward = null;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDependOnReward() {
        return dependOnReward;
    }
}
