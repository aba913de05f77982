/*
 * Maps Date to epoch milliseconds and back for Room, passing null through unchanged.
 */
package com.melderen.app.ruanjian.database

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }
}
