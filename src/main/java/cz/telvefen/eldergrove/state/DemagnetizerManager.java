/*
 * Keeps a saved, per-world set of demagnetizer block positions and answers whether a position is
 * within a given range of any of them. add and remove change the set and call method_80 so the
 * change is persisted. method_75 writes the set under "positions" and createFromNbt reads it back.
 * get looks the instance up in the world's state store under a fixed name, using type to create or
 * load it.
 */
package cz.telvefen.eldergrove.state;

import cz.telvefen.eldergrove.utils.NbtUtils;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class DemagnetizerManager extends class_18 {
    private static final String POSITIONS_KEY = "positions";

    /**
     * A HashSet, so adding a position twice keeps one entry, and a single remove then clears it.
     */
    private final Set<class_2338> activeDemagnetizers = new HashSet<>();

    public static DemagnetizerManager get(class_3218 world) {
        // Retrieve the persistent state
        return world.method_17983().method_17924(type, "eldergrovedemagnetizer_manager");
    }

    private static final class_18.class_8645<DemagnetizerManager> type = new class_18.class_8645<>(
            DemagnetizerManager::new,
            DemagnetizerManager::createFromNbt,
            null
    );

    public void add(class_2338 pos) {
        activeDemagnetizers.add(pos);
        method_80();
    }

    public void remove(class_2338 pos) {
        activeDemagnetizers.remove(pos);
        method_80();
    }

    /**
     * Scans every stored position; with no active demagnetizers it returns false.
     */
    public boolean isNearActiveDemagnetizer(class_2338 pos, int range) {
        return activeDemagnetizers.stream()
                .anyMatch(demagnetizerPos -> demagnetizerPos.method_19771(pos, range));
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        NbtUtils.writeBlockPosSet(nbt, POSITIONS_KEY, activeDemagnetizers);

        return nbt;
    }

    public static DemagnetizerManager createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        DemagnetizerManager manager = new DemagnetizerManager();

        // Saved data without the key yields an empty manager instead of failing.
        if (nbt.method_10545(POSITIONS_KEY)) {
            manager.activeDemagnetizers.addAll(NbtUtils.readBlockPosSet(nbt, POSITIONS_KEY));
        }

        return manager;
    }

}
