package attachment

import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import app.attachments.AttachmentItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.protaxi.R

/** An attached file: its name and size; the cross removes it through [onRemoveClick] (with the file's address). */
fun attachmentDelegate(onRemoveClick: (Uri) -> Unit) = adapterDelegate<AttachmentItem, Any>(R.layout.item_ticket_creation_attachment) {
    val name = findViewById<TextView>(R.id.tv_ticket_creation_attachment_name)
    val size = findViewById<TextView>(R.id.tv_ticket_creation_attachment_size)
    findViewById<View>(R.id.iv_ticket_creation_attachment_remove).setOnClickListener { onRemoveClick(item.attachment.uri) }
    bind {
        name.text = item.attachment.fileName
        size.text = Formatter.formatFileSize(context, item.attachment.fileSize)
    }
}
