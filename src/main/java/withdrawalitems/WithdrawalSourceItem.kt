package withdrawalitems

import com.google.android.play.core.appupdate.b_2
import conditions.ConditionRowItem
import java.math.BigDecimal
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.fromText

/**
 * The withdrawal source's row: the balance's [name] and the [amount] it holds, with the currency sign, in the
 * two-text row the withdrawal list draws (the caption above it carries the section's title).
 */
@Suppress("UNUSED_PARAMETER")
fun WithdrawalSourceItem(title: StringResource, name: String, amount: BigDecimal): ConditionRowItem =
    ConditionRowItem(fromText(name), fromText(b_2.F(amount, true)))
