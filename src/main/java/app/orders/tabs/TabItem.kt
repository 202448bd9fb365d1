package app.orders.tabs

import com.google.android.material.tabs.TabLayout

/** A tab of a TabLayout as the tab listeners of the orders screens name it (its position and its tag). */
typealias TabItem = TabLayout.Tab
