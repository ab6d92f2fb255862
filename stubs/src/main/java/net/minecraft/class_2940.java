/* Stand-in for the game's class_2940 (tracked data key): identity key with its handler. */
package net.minecraft;

public final class class_2940<T> {
    private final int id;
    private final class_2943<T> handler;

    class_2940(int id, class_2943<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public String toString() { return "tracked#" + id + " " + handler; }
}
