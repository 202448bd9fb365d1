package app.phonecountry

import app.phone.model.PhoneNumberCountryItem
import app.ui.diff.DiffItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalsavel.core_utils.StringResourceKt
import ui.binding.CardItemBinding

/**
 * The country picker's row: flag, name and "+code"; a tap hands the row's item to onClick.
 * phone.country.PhoneCountryViewBinder inflates item_phone_number_country into a CardItemBinding
 * whose title holds the code view and subtitle the name view.
 */
fun PhoneCountryViewBinder(onClick: (PhoneNumberCountryItem) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<PhoneNumberCountryItem, DiffItem, CardItemBinding>(
        { inflater, parent -> phone.country.PhoneCountryViewBinder.INSTANCE.invoke(inflater, parent) as CardItemBinding }
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.icon.setImageResource(item.icon)
            binding.subtitle.text = item.title
            binding.title.text = StringResourceKt.resolveString(context, item.countryCode)
        }
    }
