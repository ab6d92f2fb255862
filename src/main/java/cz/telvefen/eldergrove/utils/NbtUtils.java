/*
 * Stores a set of block positions under an NBT key as a list of three-int arrays, and rebuilds
 * them as a HashSet. Reading drops duplicates and does not keep list order. Entries that are not
 * int arrays, or do not hold exactly three values, are skipped.
 */
package cz.telvefen.eldergrove.utils;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2495;
import net.minecraft.class_2499;
import net.minecraft.class_2520;

public class NbtUtils {
    public static void writeBlockPosSet(class_2487 nbt, String key, Set<class_2338> positions) {
        class_2499 positionsList = new class_2499();
        for (class_2338 pos : positions) {
            positionsList.add(new class_2495(new int[]{pos.method_10263(), pos.method_10264(), pos.method_10260()}));
        }
        nbt.method_10566(key, positionsList);
    }

    public static Set<class_2338> readBlockPosSet(class_2487 nbt, String key) {
        Set<class_2338> positions = new HashSet<>();
        // 11 is the int array tag type
        class_2499 positionsList = nbt.method_10554(key, 11);
        for (class_2520 element : positionsList) {
            if (element instanceof class_2495) {
                int[] coords = ((class_2495) element).method_10588();
                // Arrays of any other length are dropped silently instead of failing the whole
                // read.
                if (coords.length == 3) {
                    positions.add(new class_2338(coords[0], coords[1], coords[2]));
                }
            }
        }
        return positions;
    }
}
