// Stand-in for the ru.tinkoff events kit (not served by the registry): the Room database that keeps events
// and user properties until they are sent; the tree's AnalyticsDatabase_Impl builds it.
package ru.tinkoff.events.kit.storage

import androidx.room.RoomDatabase

abstract class AnalyticsDatabase : RoomDatabase()
