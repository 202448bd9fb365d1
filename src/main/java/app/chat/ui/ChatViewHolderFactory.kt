/*
 * Turns an integer code, fixed at construction, into a function that inflates one of six chat row
 * layouts and wraps the result in a binding object, returned as Any. Each branch inflates with the
 * parent but with attachToRoot false, so the caller attaches the view. Required children are
 * looked up by id. The first one that is absent raises a NullPointerException carrying its
 * resource name. The companion object keeps one shared instance per code, which works because the
 * code is the instance's only state.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings
import app.ui.binding.AttachmentBinding
import app.ui.binding.MessageContainerBinding
import app.ui.binding.MessageLayoutBinding
import app.ui.binding.MessageWithTextBinding
import app.ui.binding.TextBinding
import app.ui.binding.TextIntBinding
import taxi.protaxi.R
import utils.dp

// Inflates and binds the chat item layout selected by factory
internal class ChatViewHolderFactory(
    private val factory:
        Int
) : (LayoutInflater, ViewGroup) -> Any {
    override operator fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Any =
            when (factory) {
        0 -> run {
            val view =
                    layoutInflater.inflate(
                    R.layout.item_chat_attachment,
                    parent,
                    false
                )
            // missingId tracks the child currently being checked, so the throw below names the
            // first one absent. For example, if the status icon is found but the subtitle is not,
            // missingId already holds tv_attachment_subtitle when control falls through.
            var missingId = R.id.iv_attachment_status
            val ivAttachmentStatus =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_attachment_status)
            if (ivAttachmentStatus != null) {
                missingId = R.id.tv_attachment_subtitle
                val tvAttachmentSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_attachment_subtitle)
                if (tvAttachmentSubtitle != null) {
                    missingId = R.id.tv_attachment_title
                    val tvAttachmentTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_attachment_title)
                    if (tvAttachmentTitle != null) {
                        return@run AttachmentBinding(
                            view as ConstraintLayout,
                            ivAttachmentStatus,
                            tvAttachmentSubtitle,
                            tvAttachmentTitle
                        )
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        1 -> run {
            val messageLayoutBinding =
                    MessageLayoutBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_chat_message,
                        parent,
                        false
                    )
                )
            // updateLayoutParams casts the root's existing layout params to MarginLayoutParams, so
            // the params produced from the parent must be of that type. Otherwise the cast throws.
            messageLayoutBinding
                .root
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    val margin = Dimens.spacingLarge
                    // The current top and bottom margins are passed back unchanged, so only the
                    // left and right margins become Dimens.spacingLarge.
                    setMargins(margin, topMargin, margin, bottomMargin)
                }
            // The left padding is dp(16), and the other three sides use Dimens.spacingSmall. This
            // differs from the companion branch below, which keeps the layout's own padding.
            messageLayoutBinding
                .root
                .updatePadding(
                    left = dp(16),
                    right = Dimens.spacingSmall,
                    top = Dimens.spacingSmall,
                    bottom = Dimens.spacingSmall
                )
            messageLayoutBinding
        }
        2 -> run {
            val messageContainerView =
                    layoutInflater.inflate(
                    R.layout.item_chat_companion_message,
                    parent,
                    false
                )
            // The companion bubble is a nested child of the container. It gets the same
            // MessageLayoutBinding as code 1, but without the margin and padding changes.
            val companionMessageView =
                    ViewBindings.findChildViewById<View>(messageContainerView, R.id.layout_chat_companion_message)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                messageContainerView.resources.getResourceName(R.id.layout_chat_companion_message)
                        )
            val chatCompanionMessage =
                    MessageLayoutBinding.bind(
                    companionMessageView
                )
            // The container root must be a LinearLayout, or this cast throws ClassCastException.
            MessageContainerBinding(
                messageContainerView as LinearLayout,
                chatCompanionMessage
            )
        }
        3 -> run {
            val view = layoutInflater.inflate(
                R.layout.item_chat_message_date_time,
                parent,
                false
            )
            // The whole inflated root is the binding's only view, so the layout's root element
            // itself must be a TextView for the cast below.
            if (view == null) {
                throw NullPointerException("rootView")
            }
            TextBinding(
                view as TextView
            )
        }
        4 -> run {
            val view = layoutInflater.inflate(
                R.layout.item_chat_unread_messages,
                parent,
                false
            )
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The second constructor argument is always 0 at inflation time.
            TextIntBinding(
                view as TextView,
                0
            )
        }
                else -> run {
                    // Code 5 and every value not matched above, negatives included, inflate the
                    // user message layout.
                    val messageContainerView =
            layoutInflater.inflate(
                R.layout.item_chat_user_message,
                parent,
                false
            )
                    // As in the attachment branch, missingId names the child to report if the
                    // throw below is reached.
                    var missingId = R.id.layout_chat_user_message
                    val userMessageView =
                            ViewBindings.findChildViewById<View>(messageContainerView, R.id.layout_chat_user_message)
                    if (userMessageView != null) {
                        val layoutChatUserMessage = MessageLayoutBinding.bind(userMessageView)
                        val tvChatUserMessageErrorHint =
                                ViewBindings.findChildViewById<TextView>(messageContainerView, R.id.tv_chat_user_message_error_hint)
                        if (tvChatUserMessageErrorHint != null) {
                            return@run MessageWithTextBinding(
                                messageContainerView as LinearLayout,
                                layoutChatUserMessage,
                                tvChatUserMessageErrorHint
                            )
                        }
                        // This runs only when the error hint is absent. If the nested message view
                        // was absent instead, missingId still names layout_chat_user_message.
                        missingId = R.id.tv_chat_user_message_error_hint
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + messageContainerView.resources.getResourceName(missingId)
                    )
                }
    }

    /**
     * The codes 0 to 5 here match the when branches in invoke one to one.
     */
    companion object {
        val ATTACHMENT_FACTORY = ChatViewHolderFactory(
            factory = 0
        )

        val MESSAGE_FACTORY =  ChatViewHolderFactory(
            factory = 1

        )

        val COMPANION_MESSAGE_FACTORY = ChatViewHolderFactory(
            factory = 2

        )

        val DATE_TIME_FACTORY = ChatViewHolderFactory(
            factory = 3

        )

        val UNREAD_FACTORY = ChatViewHolderFactory(
            factory = 4

        )
        val USER_MESSAGE_FACTORY = ChatViewHolderFactory(
            factory = 5
        )
    }
}
