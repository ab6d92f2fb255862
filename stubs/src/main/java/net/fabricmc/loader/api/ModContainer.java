/* Stand-in for the mod loader's ModContainer: finds the mod's files on the class path. */
package net.fabricmc.loader.api;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

public interface ModContainer {
    Optional<Path> findPath(String file);

    /** The one mod of the class path. */
    static ModContainer ofClassPath() {
        return file -> {
            // Searches every class-path resource, not only the mod's own root paths as Fabric
            // does.
            URL url = ClassLoader.getSystemResource(file.startsWith("/") ? file.substring(1) : file);
            if (url == null) {
                return Optional.empty();
            }
            try {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.getFileSystem(uri);
                    } catch (FileSystemNotFoundException e) {
                        FileSystems.newFileSystem(uri, Map.of());
                    }
                }
                return Optional.of(Path.of(uri));
            } catch (Exception e) {
                return Optional.empty();
            }
        };
    }
}
