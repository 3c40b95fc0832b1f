/*
 * Stores string values as one UTF-8 file per key, using each file's last-modified time as its
 * recency for eviction. open creates the directory and wipes all entries when the stored version
 * differs from the one given; put writes through a temporary file, renames it into place and then
 * trims; get refreshes the file's time. Public methods synchronize on the instance.
 */
package com.ralladex.photographer.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 字符串的磁盘缓存：每个 key 一个文件（文件名为 key 的 MD5），总大小超过 maxSize 时删去最久未用的
 * 记录。appVersion 变了，已有的记录全部作废。
 */
public class DiskCache {
    private static final String VERSION_FILE = "cache.version";
    private static final String ENTRY_SUFFIX = ".entry";

    private final File directory;
    private final long maxSize;

    private DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskCache open(File directory, int appVersion, long maxSize) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        DiskCache cache = new DiskCache(directory, maxSize);
        File versionFile = new File(directory, VERSION_FILE);
        String version = String.valueOf(appVersion);
        // A missing version file counts as a change, so a fresh directory starts empty and then
        // gets the file.
        if (!versionFile.exists() || !version.equals(readText(versionFile))) {
            // Only files ending in .entry are removed; the version file is kept and rewritten.
            for (File entry : cache.entries()) {
                entry.delete();
            }
            writeText(versionFile, version);
        }
        return cache;
    }

    public synchronized boolean contains(String key) throws IOException {
        return entryFile(key).exists();
    }

    /**
     * 读出 key 的记录；没有这条记录时为 null
     */
    public synchronized ReservoirEntry get(String key) throws IOException {
        File file = entryFile(key);
        if (!file.exists()) {
            return null;
        }
        // Touching the time is what marks the entry as recently used for trimToSize.
        file.setLastModified(System.currentTimeMillis());
        return new ReservoirEntry(readText(file));
    }

    public synchronized void put(String key, String value) throws IOException {
        File file = entryFile(key);
        // Writing a temporary file first means a failed write leaves the earlier value in place.
        File temp = new File(directory, file.getName() + ".tmp");
        writeText(temp, value);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!temp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        trimToSize(file);
    }

    /**
     * Deletes the least recently used entries until the total fits maxSize, keeping the one just
     * written.
     */
    private void trimToSize(File keep) {
        File[] entries = entries();
        long size = 0;
        for (File entry : entries) {
            size += entry.length();
        }
        // Oldest first, so the least recently used entries are deleted before newer ones.
        Arrays.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File entry : entries) {
            // Example: maxSize 100 with entries of 40 (oldest), 50 and the new 30 totals 120;
            // deleting the 40 leaves 80 and the loop stops.
            if (size <= maxSize) {
                break;
            }
            // The new entry is skipped, so if it alone exceeds maxSize every other entry is
            // deleted and it stays.
            if (!entry.equals(keep)) {
                size -= entry.length();
                entry.delete();
            }
        }
    }

    private File[] entries() {
        // The .tmp files and the version file do not match the suffix, so they never count toward
        // the size.
        File[] files = directory.listFiles((dir, name) -> name.endsWith(ENTRY_SUFFIX));
        // listFiles gives null on an I/O error or a missing directory; an empty array keeps
        // callers' loops simple.
        return files == null ? new File[0] : files;
    }

    private File entryFile(String key) throws IOException {
        try {
            return new File(directory, Md5Utils.md5Hex(key) + ENTRY_SUFFIX);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is rethrown as IOException, the only checked exception
            // callers handle.
            throw new IOException(e);
        }
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static void writeText(File file, String text) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
