/* Stand-in for the game's class_6795 (height range placement modifier): keeps the uniform range. */
package net.minecraft;

public final class class_6795 extends class_6797 {
    public final class_5843 minInclusive;
    public final class_5843 maxInclusive;

    private class_6795(class_5843 minInclusive, class_5843 maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static class_6795 method_39637(class_5843 minInclusive, class_5843 maxInclusive) {
        return new class_6795(minInclusive, maxInclusive);
    }
}
