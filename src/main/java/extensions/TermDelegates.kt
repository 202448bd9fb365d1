package extensions

import android.widget.TextView
import app.telrivel.TermsModel
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.protaxi.R

/** A document row of the terms screens: its title, and when it was signed if it was; a tap hands it to [onClick]. */
fun termDelegate(onClick: (TermsModel) -> Unit) = adapterDelegate<TermsModel, Any>(R.layout.item_term) {
    val title = findViewById<TextView>(R.id.tv_term_title)
    val signedAt = findViewById<TextView>(R.id.tv_term_signed_at)
    itemView.setOnClickListener { onClick(item) }
    bind {
        title.text = item.title
        signedAt.text = item.signedAt?.let { getString(R.string.term_signed_at, it) }.orEmpty()
        signedAt.visibility = if (item.signedAt == null) android.view.View.GONE else android.view.View.VISIBLE
    }
}
