/*
 * Declares the Room database over the question cache and generation task tables, and hands out one
 * shared instance that is built lazily under a lock.
 */
package com.melderen.app.ruanjian.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [CachedHollandQuestion::class, QuestionGenerationTask::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters let Room store the List, Date and QuestionType fields of both entities as plain
 * columns.
 */
@TypeConverters(StringListConverter::class, DateConverter::class, QuestionTypeConverter::class)
abstract class HollandQuestionDatabase : RoomDatabase() {

    abstract fun questionDao(): HollandQuestionDao
    abstract fun taskDao(): QuestionGenerationTaskDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read in getInstance.
         */
        @Volatile
        private var INSTANCE: HollandQuestionDatabase? = null

        fun getInstance(context: Context): HollandQuestionDatabase {
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the database from holding an Activity. With the
                // destructive fallback, a version bump that has no migration drops all cached
                // questions and tasks.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    HollandQuestionDatabase::class.java,
                    "holland_question_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
