/* Stand-in for the game's class_5617 (entity renderer factory) and its context. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    /** Host: factories registered per entity type (EntityRendererRegistry puts them here). */
    Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

    class_897<T, ?> method_32166(class_5618 context);

    class class_5618 {
        private final class_5599 models;

        public class_5618(class_5599 models) { this.models = models; }
        public class_630 method_32167(class_5601 layer) { return models.method_32072(layer); }
        public class_5599 method_32170() { return models; }
    }
}
