package ui;

/** A file that came with a message from the server: shown ready to be downloaded. */
public final class FileStatus implements AttachmentStatus {
    public static final FileStatus INSTANCE = new FileStatus();

    private FileStatus() {
    }

    @Override
    public String toString() {
        return "FileStatus";
    }
}
