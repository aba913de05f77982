/*
 * Turns a per-analysis content-type function into an index-based lookup over the given list.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.ScoreAnalysis

// Lambda for contentType in items
internal class ItemContentTypeLookup(private val contentType: (ScoreAnalysis) -> Any?, private val items: List<ScoreAnalysis>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // items[index] throws for an index outside the list instead of returning null.
        return contentType(items[index])
    }
}
