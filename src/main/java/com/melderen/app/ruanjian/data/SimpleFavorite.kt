/*
 * Immutable favorite entry; type is a plain string, so any value is accepted.
 */
package com.melderen.app.ruanjian.data

data class SimpleFavorite(
    val id: String,
    val name: String,
    val type: String
)
