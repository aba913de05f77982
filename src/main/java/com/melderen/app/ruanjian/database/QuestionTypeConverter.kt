/*
 * Stores QuestionType as its constant name; reading back an unknown name makes valueOf throw
 * IllegalArgumentException.
 */
package com.melderen.app.ruanjian.database

import androidx.room.TypeConverter
import com.melderen.app.ruanjian.ai.QuestionType

class QuestionTypeConverter {
    @TypeConverter
    fun fromQuestionType(type: QuestionType): String {
        return type.name
    }

    @TypeConverter
    fun toQuestionType(type: String): QuestionType {
        return QuestionType.valueOf(type)
    }
}
