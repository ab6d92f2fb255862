/* Stand-in for the game's class_2689 (state manager): the owner's properties and its canonical states, made on demand. */
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_2689<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final Function<Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S defaultState;

    private class_2689(O owner, List<class_2769<?>> properties, Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        this.factory = factory;
        Map<class_2769<?>, Comparable<?>> defaults = new LinkedHashMap<>();
        for (class_2769<?> p : properties) defaults.put(p, p.values().get(0));
        this.defaultState = state(defaults);
    }

    public S method_11664() { return defaultState; }
    public O owner() { return owner; }
    public List<class_2769<?>> properties() { return properties; }

    /** The one state object for these property values. */
    public synchronized S state(Map<class_2769<?>, Comparable<?>> values) {
        Map<class_2769<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        // States are made on first request in this stub, while the game builds every combination
        // when the manager is built.
        return states.computeIfAbsent(key, factory);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            for (class_2769<?> p : props) if (!properties.contains(p)) properties.add(p);
            return this;
        }

        public class_2689<O, S> build(Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
