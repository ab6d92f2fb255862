/* Stand-in for the game's class_2619 (jukebox block entity): whether a song plays. */
package net.minecraft;

public class class_2619 extends class_2586 {
    private final Manager manager = new Manager();

    public class_2619(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    public Manager method_60784() { return manager; }

    /** The jukebox's song manager: the host sets playing. */
    public static class Manager {
        public boolean playing;

        public boolean method_60754() { return playing; }
    }
}
