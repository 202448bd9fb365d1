package requisiteitems

import android.text.InputType
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R
import views.setVisible

/**
 * A text input of a requisite form (item_requisite_input): [phone] ones are typed as phone numbers, the others as
 * text, on one line when [singleLine]. Each change hands the field's id and whole text to [onTextChanged]; the field's tag is its id, so a server
 * field error finds it.
 */
fun requisiteInputAdapterDelegate(
    onTextChanged: (String, String) -> Unit,
    phone: Boolean,
    singleLine: Boolean = true,
): AdapterDelegate<List<Any>> =
    adapterDelegate<RequisiteInputItem, Any>(
        R.layout.item_requisite_input,
        on = { item, _, _ -> item is RequisiteInputItem && item.isPhone == phone },
    ) {
        val layout = findViewById<TextInputLayout>(R.id.til_requisite_input)
        val input = findViewById<TextInputEditText>(R.id.et_requisite_input)
        input.inputType = if (phone) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        input.maxLines = if (singleLine) 1 else Int.MAX_VALUE
        input.doAfterTextChanged { text ->
            val value = text?.toString().orEmpty()
            if (value != item.value) onTextChanged(item.id, value)
        }
        bind {
            layout.tag = item.id
            layout.hint = StringResourceKt.resolveString(context, item.hint)
            if (input.text?.toString() != item.value) input.setText(item.value)
            layout.error = item.error?.let { StringResourceKt.resolveString(context, it) }
        }
    }

/** The bank row (item_requisite_bank): a tap hands on to [onClick] (the bank search). */
fun bankAdapterDelegate(onClick: () -> Unit) = adapterDelegate<RequisiteBankItem, Any>(R.layout.item_requisite_bank) {
    itemView.setOnClickListener { onClick() }
    val title = findViewById<TextView>(R.id.tv_requisite_bank_title)
    val name = findViewById<TextView>(R.id.tv_requisite_bank_name)
    val error = findViewById<TextView>(R.id.tv_requisite_bank_error)
    bind {
        title.text = StringResourceKt.resolveString(context, item.title)
        name.text = item.bankName.orEmpty()
        error.text = item.error?.let { StringResourceKt.resolveString(context, it) }
        error.setVisible(item.error != null)
    }
}

/** A line of explanation (item_requisite_title). */
fun infoAdapterDelegate() = adapterDelegate<RequisiteInfoItem, Any>(R.layout.item_requisite_title) {
    bind { (itemView as TextView).text = StringResourceKt.resolveString(context, item.text) }
}

/** The bank card row (item_requisite_bank_card): a tap hands on to [onClick] (the bank's card page). */
fun bankCardAdapterDelegate(onClick: () -> Unit) = adapterDelegate<RequisiteBankCardItem, Any>(R.layout.item_requisite_bank_card) {
    itemView.setOnClickListener { onClick() }
    val title = findViewById<TextView>(R.id.tv_requisite_bank_card_title)
    val subtitle = findViewById<TextView>(R.id.tv_requisite_bank_card_subtitle)
    bind {
        title.text = StringResourceKt.resolveString(context, item.title)
        subtitle.text = StringResourceKt.resolveString(context, item.subtitle)
    }
}
