// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The asset pack storage (R8-renamed): one folder per pack version under root, named by the
 * version number; b gives the current version.
 */
public final class s_2 {
    public final File root;
    public final Version b;

    public s_2(File root, Version b) {
        this.root = root;
        this.b = b;
    }

    /** The version folders under root. */
    public List<File> p() {
        ArrayList<File> folders = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                }
            }
        }
        return folders;
    }

    /** The version a folder holds; -1 when its name is no number. */
    public static int e(File folder) {
        try {
            return Integer.parseInt(folder.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean j(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        return file.delete();
    }

    public interface Version {
        int a();
    }
}
