/*
 * Tests ListDividerDecoration on a real RecyclerView that is measured and laid out, so its three
 * text rows exist as children. The decoration gets the divider, a lambda from position to item and
 * a predicate on the item. The test asks it for each child's offsets and checks that only rows the
 * predicate accepts reserve the divider's height below them.
 */
package decoration

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListDividerDecorationTest {
    private val items = listOf("header", "first", "second")

    /**
     * Exact 400 by 800 measure specs give the list room for all three rows, so childCount covers
     * every item.
     */
    private fun laidOut(): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
            }

            override fun getItemCount() = items.size
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        return list
    }

    @Test
    fun reservesTheDividerOnlyUnderTheItemsThePredicateAccepts() {
        val divider = GradientDrawable().apply { setSize(10, 3) }
        // Positions out of range map to null; the predicate rejects only the header.
        val decoration = ListDividerDecoration(divider, { position: Int -> items.getOrNull(position) }, { item: Any? -> item != "header" })
        val list = laidOut()
        // getItemOffsets fills the Rect; only its bottom is compared.
        val offsets = (0 until list.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }.bottom
        }
        // The header reserves nothing, and the other rows reserve the divider's height of 3 set
        // through setSize.
        assertEquals(listOf(0, 3, 3), offsets)
    }
}
