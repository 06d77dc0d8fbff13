/*
 * Immutable holder for one multipart file part. The constructor sets all three final fields once,
 * the getters read them back, and nothing here checks any of them for null.
 */
package torlatro.yongche.model;

import java.io.File;

/**
 * A file sent as one part of a multipart POST (RequestUtils.buildSignedUrl): the file name the
 * server sees, its content type and the file itself.
 */
public class FormFile {

    private final String fileName;
    private final String contentType;
    private final File file;

    public FormFile(String fileName, String contentType, File file) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public File getFile() {
        return file;
    }
}
