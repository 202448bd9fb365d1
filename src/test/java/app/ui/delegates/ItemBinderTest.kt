/*
 * Binds adapter holders to hand-built or inflated bindings under Robolectric and reads the views
 * back. The attachment size hint takes its formatted text and colour from the delegate that
 * registers it. Date rows read as today, yesterday or tomorrow, and otherwise as a string
 * containing the year. A group row with an empty name is hidden, and one with a name is shown.
 * Across the three attachment cases, the row shows its size while loading and the error text when
 * failed. Its status icon is hidden only for a failure that cannot be removed and is clickable
 * only for a removable one.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.items.DateItem
import app.items.TextGroupItem
import app.ui.adapter.AdapterViewHolder
import app.ui.binding.MessageAttachmentBinding
import app.ui.binding.TwoTextBinding
import bindings.DateGroupBinding
import bindings.TextGroupBinding
import items.AttachmentSizeInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R
import ui.AttachmentFailed
import ui.AttachmentLoading
import yi.MessageAttachmentItem
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemBinderTest {

    /**
     * The activity is only created, not resumed. The theme is set so that inflated layouts take
     * their styled attributes from it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
        setTheme(R.style.Theme_Wallet)
    }
    private val parent = FrameLayout(activity)

    /**
     * Each call wraps the given binding and root in a new holder with the item already set, so one
     * binding can be rebound many times.
     */
    private fun holder(binding: Any, root: View, item: Any): AdapterViewHolder =
        AdapterViewHolder(root, binding).also { it.item = item }

    @Test
    fun attachmentSizeHintIsBoundByTheDelegateThatRegistersIt() {
        // The factory inflates the binding. twoInflater then installs the binder, which the test
        // calls directly with no payloads.
        val binding = ViewHolderFactory.oneFactory.invoke(LayoutInflater.from(activity), parent) as TwoTextBinding
        val item = AttachmentSizeInfoItem(
            StringResource.IntResource(listOf(10), R.string.ticket_details_attachment_max_file_size_error),
            R.color.coralRed
        )
        val holder = holder(binding, binding.root, item)

        LayoutInflaterProvider.twoInflater.invoke(holder)
        holder.binder!!.invoke(emptyList<Any>())

        assertEquals("Файл больше 10 МБ", binding.titleText.text.toString())
        // The colour resource carried by the item is resolved and applied to the text.
        assertEquals(ContextCompat.getColor(activity, R.color.coralRed), binding.titleText.currentTextColor)
    }

    @Test
    fun dateRowsSayTodayYesterdayTomorrowAndOtherwiseTheDate() {
        val text = TextView(activity)
        // One TextView serves as both fields of the binding, so whatever the binder writes lands
        // in the view that is read back.
        val binding = DateGroupBinding(text, text)
        // Dates are built from the current day, so the relative labels hold on whatever day the
        // test runs.
        val today = LocalDate.now()
        fun bind(date: LocalDate): String {
            ItemBinder(holder(binding, text, DateItem(date)), 12).invoke(emptyList<Any>())
            return text.text.toString()
        }

        assertEquals("Сегодня", bind(today))
        assertEquals("Вчера", bind(today.minusDays(1)))
        assertEquals("Завтра", bind(today.plusDays(1)))
        val lastYear = today.minusYears(1)
        // A year back has no relative label. Only the year is checked, which leaves the full date
        // format unasserted.
        assertTrue(bind(lastYear).contains(lastYear.year.toString()))
    }

    @Test
    fun anEmptyGroupNameHidesTheRow() {
        val text = TextView(activity)
        val binding = TextGroupBinding(text, text)

        // Binding the empty name first and a real one second also checks that a hidden row is made
        // visible again on rebind.
        ItemBinder(holder(binding, text, TextGroupItem(StringResourceKt.ofString(""))), 14).invoke(emptyList<Any>())
        assertEquals(View.GONE, text.visibility)

        ItemBinder(holder(binding, text, TextGroupItem(StringResourceKt.ofString("Documents"))), 14).invoke(emptyList<Any>())
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Documents", text.text.toString())
    }

    @Test
    fun anAttachmentShowsItsSizeWhileLoadingAndItsErrorWhenFailed() {
        // Inflated without attaching to parent, so the row is not added to it.
        val binding = MessageAttachmentBinding.inflate(LayoutInflater.from(activity), parent, false)
        fun bind(item: MessageAttachmentItem) =
            ItemBinder(holder(binding, binding.root, item), 3).invoke(emptyList<Any>())
        // Every field except the upload status is fixed, so each bind below differs only in that
        // status.
        fun item(status: ui.AttachmentUploadStatus) = MessageAttachmentItem(
            "1", "scan.pdf", 2048L, status, R.color.colorOnSurface3, R.color.coralRed,
            R.drawable.bg_core_ui_attachment, R.color.colorSurface
        )

        bind(item(AttachmentLoading))
        assertEquals("scan.pdf", binding.tvAttachmentName.text.toString())
        // 2048 bytes. Only the leading digit is checked, which leaves the unit and format
        // unasserted.
        assertTrue(binding.tvAttachmentInfo.text.toString().startsWith("2"))
        assertEquals(View.VISIBLE, binding.ivAttachmentStatus.visibility)
        assertFalse(binding.ivAttachmentStatus.isClickable)

        bind(item(AttachmentFailed(StringResourceKt.ofString("Too large"), isRemovable = false)))
        assertEquals("Too large", binding.tvAttachmentInfo.text.toString())
        assertEquals(View.GONE, binding.ivAttachmentStatus.visibility)
        assertFalse(binding.ivAttachmentStatus.isClickable)

        // The same error, now removable: the status icon comes back and becomes clickable.
        bind(item(AttachmentFailed(StringResourceKt.ofString("Too large"), isRemovable = true)))
        assertEquals(View.VISIBLE, binding.ivAttachmentStatus.visibility)
        assertTrue(binding.ivAttachmentStatus.isClickable)
    }
}
