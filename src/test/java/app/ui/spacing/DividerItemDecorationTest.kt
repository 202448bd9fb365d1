/*
 * Checks where DividerItemDecoration draws its lines in a vertical list of three 100 px rows.
 * strips builds a themed activity and a RecyclerView, lays it out at 400×800 by hand, then calls
 * onDraw with a Canvas that records each drawRect instead of painting. The tests compare those
 * recorded strips. A 10 px line at a shared edge is split into two 5 px strips, one drawn by each
 * neighbour.
 */
package app.ui.spacing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a1_2
import app.services.ServiceTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DividerItemDecorationTest {

    /** Lays three rows of 100 px out in a vertical list and returns the strips the decoration draws over them. */
    private fun strips(headerRule: ServiceTypeMapper?): List<RectF> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
            setTheme(R.style.Theme_Wallet)
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        // The 10 is the line's thickness, halved for each row. The strips run from x 4 to 394,
        // which is 4 in from the left and 6 in from the 400 px width.
        val decoration = DividerItemDecoration(Paint(), 10, a1_2(4, 0, 6, 0), RecyclerView.VERTICAL, headerRule)
        // In the list, as the terms screens add it: it lays the rows out without gaps (the lines are inside them).
        list.addItemDecoration(decoration)
        activity.setContentView(list)
        // Measuring and laying out by hand puts the rows at 0–100, 100–200 and 200–300, so the
        // children have positions when onDraw reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        val drawn = mutableListOf<RectF>()
        val canvas = object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                drawn += RectF(left, top, right, bottom)
            }
        }
        decoration.onDraw(canvas, list, RecyclerView.State())
        return drawn
    }

    @Test
    fun neighboursEachDrawHalfTheLineAtTheirSharedEdgeAndTheFirstRowNoneAbove() {
        // Row one draws 95–100 at its bottom and nothing above. Row two draws 100–105 at its top
        // and 195–200 at its bottom.
        assertEquals(
            listOf(RectF(4f, 95f, 394f, 100f), RectF(4f, 100f, 394f, 105f), RectF(4f, 195f, 394f, 200f)),
            strips(null).take(3),
        )
    }

    @Test
    fun theLastRowDrawsNoLineBelowIt() {
        // Row three draws only 200–205 at its top, so that is the fourth and last strip.
        assertEquals(RectF(4f, 200f, 394f, 205f), strips(null).last())
    }

    @Test
    fun aHeaderRuleLeavesTheFirstRowWithoutALineOnEitherSide() {
        // With a header rule, both halves at the edge between rows one and two vanish. The first
        // strip is therefore row two's bottom, at 195–200.
        assertEquals(RectF(4f, 195f, 394f, 200f), strips(object : ServiceTypeMapper {}).first())
    }
}
