/*
 * Joins lists with |||. Reading drops empty pieces, so empty strings vanish and an empty list
 * comes back empty, not null.
 */
package com.melderen.app.ruanjian.database

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun fromStringList(list: List<String>?): String? {
        return list?.joinToString("|||")
    }

    @TypeConverter
    fun toStringList(data: String?): List<String>? {
        return data?.split("|||")?.filter { it.isNotEmpty() }
    }
}
