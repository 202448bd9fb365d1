package ui

import ru.zalsavel.core_utils.StringResource

/**
 * The state of a file attached to a new ticket or a message being sent: being uploaded, uploaded,
 * ready to be removed, or failed with its message (a failed file can be removed unless the failure
 * forbids it). The list rows pick their icon and info text by it.
 */
sealed interface AttachmentUploadStatus : AttachmentStatus

open class AttachmentFailed(val message: StringResource, val isRemovable: Boolean) : AttachmentUploadStatus {
    override fun equals(other: Any?) = other is AttachmentFailed && other.message == message && other.isRemovable == isRemovable

    override fun hashCode() = 31 * message.hashCode() + isRemovable.hashCode()

    override fun toString() = "${javaClass.simpleName}(message=$message, isRemovable=$isRemovable)"
}

/** A file of a ticket's conversation that failed to be sent (the conversation's rows name the failure so). */
class AttachmentError(message: StringResource, isRemovable: Boolean) : AttachmentFailed(message, isRemovable)

object AttachmentLoading : AttachmentUploadStatus

object AttachmentUploaded : AttachmentUploadStatus

object AttachmentRemovable : AttachmentUploadStatus
