package terms

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows of the referral terms sheet: one text row per point, each given as a string resource. */
class ReferralsTermsAdapter : RecyclerView.Adapter<ReferralsTermsAdapter.TermHolder>() {

    private var terms: List<Int> = emptyList()

    class TermHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Shows [terms] in place of the rows shown before. */
    fun submit(terms: List<Int>) {
        this.terms = terms
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = terms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return TermHolder(view)
    }

    override fun onBindViewHolder(holder: TermHolder, position: Int) {
        holder.text.setText(terms[position])
    }
}
