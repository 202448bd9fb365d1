package termslist

import adapter.CompositeAdapter
import android.content.res.Resources
import app.adapter.paragraph.CustomParagraphPredicate
import app.adapter.paragraph.InflaterFromParent
import app.adapter.paragraph.ParagraphViewHolderFactory
import app.presentation.binding.PhoneInputDelegate
import app.ui.adapter.BindingViewHolderAdapter
import bindings2.CardsBinding
import c40.a_2
import c40.b_2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * The referral programme's terms: its rich-text description blocks, one row each, and the programme's own custom
 * paragraph (a tinted rounded card, 16 dp inside when it has a background; the text keeps the layout's style)
 * through the first commit's row pieces: ParagraphViewHolderFactory, CustomParagraphPredicate, PhoneInputDelegate's
 * paragraph mode, InflaterFromParent.
 */
class ReferralsTermsAdapter : CompositeAdapter() {
    init {
        val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(BindingViewHolderAdapter<CardsBinding>(
            { inflater, parent -> ParagraphViewHolderFactory.INSTANCE.invoke(inflater, parent) as CardsBinding },
            { item, items, position -> CustomParagraphPredicate.INSTANCE.invoke(item, items, position) },
            { holder -> PhoneInputDelegate(b_2(a_2()), padding).invoke(holder) },
            { parent -> InflaterFromParent.INSTANCE.invoke(parent) },
        ) as AdapterDelegate<List<*>>)
    }
}
