/*
 * Immutable configuration entry: value held as a String, typed by ConfigType, with last-change
 * audit fields.
 */
package com.melderen.app.ruanjian.admin

import java.util.Date

data class SystemConfig(
    val key: String,
    val name: String,
    val value: String,
    val type: ConfigType,
    val description: String,
    val category: String,
    val lastModified: Date,
    val modifiedBy: String
)
