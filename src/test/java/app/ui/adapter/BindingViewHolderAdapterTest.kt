/*
 * Builds a BindingViewHolderAdapter from four lambdas: a binding factory, an item check, a holder
 * setup and an inflater source. The adapter is placed in a ListDelegationAdapter, and one holder
 * is driven through create, bind and attach. The test checks that the bind step set during setup
 * writes the bound item into the view and that the attach listener fires exactly once.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingViewHolderAdapterTest {

    /**
     * A hand-made binding whose root is its single TextView, so no layout resource is needed.
     */
    class TitleBinding(val title: TextView) : ViewBinding {
        override fun getRoot(): View = title
    }

    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    @Test
    fun createdHolderRunsItsBindStepWithTheBoundItem() {
        var attached = 0
        val delegate = BindingViewHolderAdapter<TitleBinding>(
            { inflater, group -> TitleBinding(TextView((group as ViewGroup).context)).also { assertTrue(inflater is LayoutInflater) } },
            { item: Any?, _: Any?, _: Any? -> item is String },
            { holder ->
                holder.bind { _: List<*> -> (holder.binding as TitleBinding).title.text = holder.item as String }
                holder.attachListener = { attached++; Unit }
            },
            { group -> LayoutInflater.from(group.context) }
        )

        val adapter = ListDelegationAdapter<List<Any>>(delegate)
        adapter.items = listOf("Withdrawal", 42)

        // The view type of the String item routes createViewHolder through this delegate's binding
        // factory.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0)) as BindingViewHolder<*>
        adapter.bindViewHolder(holder, 0)
        // Attaching the holder is what runs the attach listener set up above.
        adapter.onViewAttachedToWindow(holder)

        assertEquals("Withdrawal", (holder.binding as TitleBinding).title.text.toString())
        assertEquals(1, attached)
        // An item that no delegate takes has no view type.
        assertThrows(NullPointerException::class.java) { adapter.getItemViewType(1) }
    }
}
