/*
 * Value describing a picked file by name, byte size, content Uri and optional MIME type, compared
 * and hashed over all four fields.
 */
package app.filepicker;

import android.net.Uri;

import c7.f6_2;

import pg.d2_2;

public final class PickedFileInfo {

    public final String fileName;

    public final long fileSize;

    public final Uri uri;

    public final String mimeType;

    /**
     * Parameter order differs from field order: size first, then Uri, name and MIME type, so
     * positional calls must follow this signature.
     */
    public PickedFileInfo(long fileSize, Uri uri, String fileName, String mimeType) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedFileInfo)) {
            return false;
        }
        PickedFileInfo pickedFileInfo = (PickedFileInfo) obj;
        if (!f6_2.c(this.fileName, pickedFileInfo.fileName)) {
            return false;
        }
        if (this.fileSize != pickedFileInfo.fileSize) {
            return false;
        }
        if (!f6_2.c(this.uri, pickedFileInfo.uri)) {
            return false;
        }
        if (!f6_2.c(this.mimeType, pickedFileInfo.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right with a factor of 31 per step: name, then size via
        // d2_2.b, then Uri, then MIME type.
        int hashCode = this.fileName.hashCode() * 31;
        int sizeHash = d2_2.b(this.fileSize, hashCode, 31);
        int hashCode2 = (this.uri.hashCode() + sizeHash) * 31;
        String mimeType = this.mimeType;
        // Only mimeType may be null here, and then it adds 0; a null name or Uri throws
        // NullPointerException above.
        return hashCode2 + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public final String toString() {
        return "PickedFileInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
    }
}
