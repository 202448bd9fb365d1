package extensions

import android.content.res.ColorStateList
import android.widget.TextView
import ru.zalsavel.core_utils.resolveString
import theme.getColorFromAttr
import ui.order.OrderBadgeItem

/** Shows an order's badge: its text and icon, in the badge's text and background colours (theme attributes). */
fun TextView.setOrderBadge(badge: OrderBadgeItem) {
    text = resolveString(context, badge.text)
    setTextColor(context.getColorFromAttr(badge.textColor))
    backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(badge.backgroundColor))
    setCompoundDrawablesWithIntrinsicBounds(badge.icon, 0, 0, 0)
}
