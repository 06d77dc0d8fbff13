/*
 * File helpers for saving bitmaps, copying streams to files, and creating or deleting files and
 * folders. saveBitmapToPath creates the parent folder and delegates to saveBitmap, which replaces
 * any existing file through deleteFile and createFileIfAbsent before compressing into it.
 * copyStream uses createFolder and closeQuietly and deletes the target when the copy does not
 * finish. Most errors are printed rather than thrown; createFolder and copyStream propagate
 * IOException.
 */
package torlatro.yongche.util;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /**
     * Deletes and then recreates the file so the image is written into a fresh file; it returns
     * silently if creation fails. The stream is flushed and closed in finally whenever it was
     * opened.
     */
    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String name, int quality) {
        FileOutputStream fos = null;
        try {
            deleteFile(name);
            if (!createFileIfAbsent(name)) {
                return;
            }
            fos = new FileOutputStream(name);
            bitmap.compress(format, quality, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Always writes JPEG; quality goes straight to Bitmap.compress, which accepts 0 to 100.
     */
    public static void saveBitmapToPath(Bitmap bitmap, String path, int quality) {
        File f = new File(path);
        f = new File(f.getParent());
        f.mkdirs();
        saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, path, quality);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void createFolder(File dir) throws IOException {
        // Returns when the path exists even if it is a regular file; otherwise a failed mkdirs
        // becomes an IOException.
        if (dir.exists())
            return; // Though it may not be a folder.
        if (!dir.mkdirs())
            throw new IOException("cannot create folder " + dir.getAbsolutePath());
    }

    /**
     * Copies in 1 KB chunks until read returns a non-positive count. Both streams are closed on
     * every path, including the caller's input, so the caller must not reuse it.
     */
    public static void copyStream(InputStream input, File target) throws IOException {
        FileOutputStream output = null;
        boolean success = false;
        try {
            // Check target parent
            File parentFolder = target.getAbsoluteFile().getParentFile();
            if (null != parentFolder && !parentFolder.exists())
                createFolder(parentFolder);
            // Open target output
            output = new FileOutputStream(target);
            // Copy stream
            byte[] buffer = new byte[1024];
            int len;
            while ((len = input.read(buffer)) > 0) {
                output.write(buffer, 0, len);
            }
            closeQuietly(input);
            closeQuietly(output);
            success = true;
        } catch (IOException e) {
            throw e;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
            // success is set only after the full copy, so any exception leaves it false and the
            // partial target is deleted before the exception propagates.
            if (!success) {
                // Copy failed: remove the partial file
                target.delete();
            }
        }
    }

    public static void deletePath(String path) {
        deleteRecursively(new File(path));
    }

    /**
     * Children are deleted depth-first so each directory is empty when delete is called on it; a
     * failed delete is only logged and the walk continues.
     */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (file.isDirectory() && children != null) {
            for (File child : children)
                deleteRecursively(child);
        }
        if (file.exists()) {
            boolean success = file.delete();
            if (!success) {
                DebugLog.info("delete " + file.getAbsolutePath() + " : " + success);
            }
        }
    }

    /**
     * Returns false only when createNewFile reports that it did not create the file; an existing
     * file gives true, and an IOException is printed before the final return.
     */
    public static boolean createFileIfAbsent(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }
                return f.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true only when an existing file was deleted; a missing path or any exception gives
     * false.
     */
    public static boolean deleteFile(String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                return f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
