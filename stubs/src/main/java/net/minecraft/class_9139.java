/* Stand-in for the game's class_9139 (packet codec): decode from and encode into a buffer. */
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

}
