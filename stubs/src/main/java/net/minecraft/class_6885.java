/* Stand-in for the game's class_6885 (registry entry list): the entries of a tag, read when asked. */
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    List<class_6880<T>> entries();

    default boolean method_40241(class_6880<T> entry) {
        return entries().contains(entry);
    }

    @Override
    default Iterator<class_6880<T>> iterator() {
        return entries().iterator();
    }

    /** Named list: the tag's current contents in its registry (tags may be bound after this is made). */
    record class_6888<T>(class_2378<T> registry, class_6862<T> tag) implements class_6885<T> {
        @Override
        public List<class_6880<T>> entries() {
            List<class_6880<T>> list = new java.util.ArrayList<>();
            registry.method_40286(tag).forEach(list::add);
            return list;
        }
    }
}
