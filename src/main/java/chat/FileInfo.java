/*
 * Value object for one attached file. The constructor sets six final fields, and equals, hashCode
 * and toString are all built from those same six fields, so two instances whose fields all match
 * compare equal and hash alike.
 */
package chat;

import java.util.Objects;

import ui.AttachmentStatus;

/** A file attached to a ticket message: its id, name, size, type, download address and what its bubble shows. */
public final class FileInfo {
    public final String id;
    public final String fileName;
    public final long fileSize;
    public final String mimeType;
    public final String url;
    public final AttachmentStatus status;

    public FileInfo(String id, String fileName, long fileSize, String mimeType, String url, AttachmentStatus status) {
        this.id = id;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.url = url;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfo)) {
            return false;
        }
        FileInfo file = (FileInfo) other;
        // fileSize is a primitive long compared with ==; the other fields go through
        // Objects.equals, which treats two nulls as equal.
        return fileSize == file.fileSize && Objects.equals(id, file.id) && Objects.equals(fileName, file.fileName)
                && Objects.equals(mimeType, file.mimeType) && Objects.equals(url, file.url) && Objects.equals(status, file.status);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes fileSize and mixes all six fields that equals compares, so equal
        // objects always get equal hashes.
        return Objects.hash(id, fileName, fileSize, mimeType, url, status);
    }

    @Override
    public String toString() {
        return "FileInfo(id=" + id + ", fileName=" + fileName + ", fileSize=" + fileSize + ", mimeType=" + mimeType
                + ", url=" + url + ", status=" + status + ")";
    }
}
