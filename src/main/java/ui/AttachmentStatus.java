package ui;

/** What an attachment bubble of a conversation shows: a received file, an upload in progress, an error. */
public interface AttachmentStatus {
}
