/*
 * Stores serialised events as numbered files in bucket directories and keeps each bucket within a
 * configured file count. recordEvent serialises an event, names it from a shared counter, writes
 * it, then deletes the earliest-sorted surplus in that bucket. The listing methods only read the
 * directory layout held by CacheDirectories, and readFile and writeFile both use UTF-8, so text
 * written by one reads back unchanged through the other.
 */
package app.cache;

import sorting.FileComparator;

import crashlytics.NameFilter;
import crashlytics.Storage;

import app.tv.ui.CacheEvent;
import app.tv.ui.Settings;


import serialization.EventSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores serialised events as numbered files in per-bucket directories
 * and lists the stored files.
 */
public final class FileEventCache {

    public static final int MAX_EVENTS = 15;

    public static final Charset CHARSET = Charset.forName("UTF-8");

    public static final EventSerializer serializer = new EventSerializer();

    public static final FileComparator fileAgeOrder = new FileComparator(5);

    public static final NameFilter nameFilter = new NameFilter(2);

    public final CacheDirectories directories;

    /**
     * Shared by every recordEvent call on this instance; getAndIncrement hands out each value
     * once, even across threads, starting from 0.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);

    public final Settings settings;

    public final Storage storage;

    public FileEventCache(CacheDirectories directories, Settings settings, Storage storage) {
        this.directories = directories;
        this.settings = settings;
        this.storage = storage;
    }


    public static void deleteFiles(List<File> files) {
        for (File f : files) {
            f.delete();
        }
    }


    /**
     * Collects all bytes before decoding, so a UTF-8 character split across two 8192-byte reads is
     * still decoded whole; the finally block closes the stream even when a read throws.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        FileInputStream fis = new FileInputStream(file);
        try {
            int count;
            while (true) {
                count = fis.read(buffer);
                if (count <= 0) break;
                stream.write(buffer, 0, count);
            }
            return new String(stream.toByteArray(), CHARSET);
        } finally {
            fis.close();
        }
    }


    public static void writeFile(File file, String content) throws IOException {
        // Opened without append, so any existing file is truncated and replaced; closing the
        // writer flushes its buffered characters and closes this stream.
        FileOutputStream fos = new FileOutputStream(file);
        OutputStreamWriter writer = new OutputStreamWriter(fos, CHARSET);
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }

    /**
     * Lists the files of the events and overflow directories sorted
     * together, followed by the sorted files of the archive directory.
     */
    public final ArrayList listEventFiles() {
        ArrayList all = new ArrayList();
        CacheDirectories dirs = this.directories;

        all.addAll(CacheDirectories.toList(dirs.eventsDir.listFiles()));
        all.addAll(CacheDirectories.toList(dirs.overflowDir.listFiles()));

        FileComparator byAge = fileAgeOrder;
        // Sorted before the archive files are added, so archive entries never interleave with the
        // events and overflow files.
        Collections.sort(all, byAge);

        // Archive files are always appended last.
        List<File> archive = CacheDirectories.toList(dirs.archiveDir.listFiles());
        Collections.sort(archive, byAge);
        all.addAll(archive);

        return all;
    }


    public final NavigableSet listDirectoryNames() {
        // list returns every entry name in the root, files included; the TreeSet drops duplicates
        // and sorts names naturally, and the descending view reverses that order, so a, c, b comes
        // back as c, b, a.
        List<String> names = CacheDirectories.toList(this.directories.rootDir.list());
        TreeSet set = new TreeSet(names);
        return set.descendingSet();
    }

    /** Writes a single event to disk. */
    public final void recordEvent(CacheEvent event, String bucket, boolean pending) {
        CacheDirectories dirs = this.directories;
        int ceiling = this.settings.getConfig().retention.maxFiles;

        serializer.getClass();
        String json = EventSerializer.CODEC.serialize(event);

        int seq = sequence.getAndIncrement();
        String suffix = pending ? "_" : "";
        // Ten-digit zero padding gives every non-negative sequence a name of the same length: seq
        // 42 yields event0000000042, or event0000000042_ when pending. Locale.US keeps the digits
        // ASCII.
        String name = String.format(Locale.US, "%010d", seq);
        String filename = "event" + name + suffix;

        try {
            File target = dirs.resolve(bucket, filename);
            writeFile(target, json);
        } catch (IOException err) {
            // Write failures are ignored; the trimming below still runs.
        }

        // Delete files beyond the retention ceiling, in sorted order.
        NameFilter prefixFilter = new NameFilter(3);
        dirs.getClass();
        File directory = new File(dirs.rootDir, bucket);
        directory.mkdirs();

        List<File> candidates = CacheDirectories.toList(directory.listFiles(prefixFilter));
        FileComparator byAge = new FileComparator(6);
        Collections.sort(candidates, byAge);

        int remaining = candidates.size();
        // Deletes from the front of the sorted list until no more than ceiling files remain: with
        // ceiling 10 and 13 candidates, the first three are deleted, and a ceiling of 0 or less
        // removes every candidate.
        for (File old : candidates) {
            if (remaining <= ceiling) break;
            CacheDirectories.delete(old);
            remaining--;
        }
    }
}
