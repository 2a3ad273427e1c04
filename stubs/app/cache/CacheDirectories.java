// Stand-in for Crashlytics' file store (library internal): a root directory holding the buckets
// and the events, overflow and archive directories.
package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CacheDirectories {
    public final File rootDir;
    public final File eventsDir;
    public final File overflowDir;
    public final File archiveDir;

    public CacheDirectories(File rootDir) {
        this.rootDir = rootDir;
        this.eventsDir = new File(rootDir, "events");
        this.overflowDir = new File(rootDir, "overflow");
        this.archiveDir = new File(rootDir, "archive");
    }

    /** A missing listing (null) gives an empty list. */
    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    /** The file of a bucket, the bucket's directory made if it is missing. */
    public File resolve(String bucket, String filename) {
        File dir = new File(rootDir, bucket);
        dir.mkdirs();
        return new File(dir, filename);
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
