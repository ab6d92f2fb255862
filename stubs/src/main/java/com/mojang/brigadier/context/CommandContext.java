/* Small working replacement of Brigadier's CommandContext: the source and the parsed arguments by name. */
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments = new LinkedHashMap<>();

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() { return source; }

    public void putArgument(String name, Object value) { arguments.put(name, value); }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // Only int and boolean map to wrappers, while Brigadier maps every primitive, so
        // double.class fails here.
        Class<?> wanted = clazz == int.class ? Integer.class : clazz == boolean.class ? Boolean.class : clazz;
        if (!wanted.isInstance(value)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
        @SuppressWarnings("unchecked") V result = (V) value;
        return result;
    }
}
