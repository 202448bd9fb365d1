/*
 * Immutable value describing a file attached to a SendingMessage: a code, a file name, a size and
 * the content Uri. Equality compares all four fields and hashCode mixes all four, so two
 * attachments with the same Uri but a different code or name are not equal.
 */
package app.sync3;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import support.FormatUtils;

public final class SendingMessageAttachment {
    /**
     * Parameters arrive as size, uri, code, fileName, an order unlike the field order, so check
     * argument positions at call sites. code, fileName and uri must be non-null.
     */
    public SendingMessageAttachment(long fileSize, Uri uri, String code, String fileName) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.code = code;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendingMessageAttachment)) {
            return false;
        }
        SendingMessageAttachment sendingMessageAttachment = (SendingMessageAttachment) o;
        if (!Intrinsics.areEqual(this.code, sendingMessageAttachment.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, sendingMessageAttachment.fileName)) {
            return false;
        }
        if (this.fileSize != sendingMessageAttachment.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, sendingMessageAttachment.uri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The size is folded in through FormatUtils.combineHash, and uri's hash is added last.
        return this.uri.hashCode() + FormatUtils.combineHash(this.fileSize, HashUtils.combineHash(this.fileName, this.code.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "SendingMessageAttachment(code=" + this.code + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ")";
    }

    public final String code;

    public final String fileName;
    public final long fileSize;

    public final Uri uri;
}
