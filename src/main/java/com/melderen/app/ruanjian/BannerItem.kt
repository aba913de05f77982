/*
 * Immutable value for one banner entry, compared by all six fields.
 */
package com.melderen.app.ruanjian

data class BannerItem(
    val id: Int,
    val tag: String,
    val title: String,
    val subtitle: String,
    val action: String,
    val hasImage: Boolean
)
