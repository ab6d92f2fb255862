/* Stand-in for the game's class_2048 (entity predicate): the codec of the loot context predicate in criterion conditions (written as an empty map). */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;

public class class_2048 {
    public static final Codec<class_5258> field_47250 = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_5258 input) { return DataResult.success(ops.createMap(Map.of())); }
        public <T> DataResult<class_5258> parse(DynamicOps<T> ops, T input) { return DataResult.success(new class_5258()); }
    };
}
