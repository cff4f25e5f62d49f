// Plain stand-in for the host tool's class Files.
package lorlara.tresos.lib2.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public class Files {

    /**
     * Copies the file, replacing the target.
     */
    public static void copyFile(File source, File target) throws IOException {
        java.nio.file.Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
