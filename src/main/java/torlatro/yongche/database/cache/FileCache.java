/*
 * Backs JsonListCache with a file in the application's files directory, named by the subclass
 * through getFileName. Reads and writes go through getFile, which creates an empty file when none
 * exists, so a first read returns an empty string rather than failing. I/O errors are logged and
 * swallowed: a failed read returns null, and a failed write leaves the file in whatever state the
 * filesystem left it.
 */
package torlatro.yongche.database.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.DebugLog;

public abstract class FileCache extends JsonListCache {
    public FileCache(Class itemClass) {
        super(itemClass);
    }

    @Override
    protected String readJson() {
        String json = null;

        try {
            // Decoded with the platform default charset, which matches getBytes in writeJson.
            byte[] data = java.nio.file.Files.readAllBytes(getFile().toPath());
            json = new String(data);
        } catch (Exception e) {
            DebugLog.errorWithCause(e.getMessage(), e);
        }
        return json;
    }

    @Override
    protected void writeJson(String json) {
        try {
            // Null is stored as an empty file, which save treats as an empty list.
            if (json == null) {
                json = "";
            }
            FileOutputStream fout = new FileOutputStream(getFile());
            fout.write(json.getBytes());
            fout.close();
        } catch (Exception e) {
            DebugLog.errorWithCause(e.getMessage(), e);
        }
    }

    /**
     * Deletes the file instead of writing null; the next getFile call recreates it empty.
     */
    @Override
    public synchronized void clear() {
        try {
            File file = getFile();
            if (file.exists()) {
                file.delete();
            }
        } catch (IOException e) {
            DebugLog.errorWithCause(e.getMessage(), e);
        }
    }

    protected File getFile() throws IOException {
        Context context = MyApplication.getInstance();
        File dir = context.getFilesDir();
        File file = new File(dir, getFileName());
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    protected abstract String getFileName();
}
