package components

import android.widget.TextView
import app.info.AppInfoHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.protaxi.R

/** The top row of the app info list: the app's icon, name and version. */
fun iconVersionModelDelegate() = adapterDelegate<AppInfoHeaderItem, Any>(R.layout.item_app_info_header) {
    bind {
        findViewById<TextView>(R.id.tv_app_info_name).text = item.appName
        findViewById<TextView>(R.id.tv_app_info_version).text = item.appVersion
    }
}
