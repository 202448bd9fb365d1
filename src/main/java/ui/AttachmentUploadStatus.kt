package ui

import ru.zalsavel.core_utils.StringResource

/**
 * The state of a file attached to a new ticket or a message being sent: being uploaded, uploaded,
 * ready to be removed, or failed with its message (a failed file can be removed unless the failure
 * forbids it). The list rows pick their icon and info text by it.
 */
sealed interface AttachmentUploadStatus : AttachmentStatus

data class AttachmentFailed(val message: StringResource, val isRemovable: Boolean) : AttachmentUploadStatus

object AttachmentLoading : AttachmentUploadStatus

object AttachmentUploaded : AttachmentUploadStatus

object AttachmentRemovable : AttachmentUploadStatus
