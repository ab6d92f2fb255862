/* Stand-in for the game's class_7403 (data writer): writes generated files. */
package net.minecraft;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface class_7403 {
    void method_43346(Path path, byte[] data, HashCode hash) throws IOException;

    /** Writes straight to disk, creating folders. */
    class_7403 field_39439 = (path, data, hash) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
}
