/*
 * Holds the teacher and institution matches of one search as separate lists.
 */
package com.melderen.app.ruanjian.data

data class SearchResults(
    val teachers: List<Teacher>,
    val institutions: List<Institution>
)
