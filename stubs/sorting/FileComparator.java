// Stand-in for Crashlytics' file orderings (library internal): kind 6 orders files by name, any
// other kind by last-modified time, oldest first.
package sorting;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    private final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (kind == 6) {
            return a.getName().compareTo(b.getName());
        }
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
