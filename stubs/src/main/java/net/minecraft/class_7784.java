/* Stand-in for the game's class_7784 (data output): the output folder and path resolvers (class_7489) per output type (class_7490). */
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) {
        this.path = path;
    }

    public class_7489 method_45973(class_7490 outputType, String directoryName) {
        return new class_7489(path.resolve(outputType.directory), directoryName);
    }

    /**
     * The game's output-type enum also has a reports type; this stub defines only these two.
     */
    public enum class_7490 {
        field_39367("data"),
        field_39368("assets");

        final String directory;

        class_7490(String directory) {
            this.directory = directory;
        }
    }

    public static class class_7489 {
        private final Path rootPath;
        private final String directoryName;

        class_7489(Path rootPath, String directoryName) {
            this.rootPath = rootPath;
            this.directoryName = directoryName;
        }

        public Path method_44107(class_2960 id) {
            return rootPath.resolve(id.method_12836()).resolve(directoryName).resolve(id.method_12832() + ".json");
        }

        public Path method_65773(class_5321<?> key) {
            return method_44107(key.method_29177());
        }
    }
}
