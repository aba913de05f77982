/*
 * Maps an index to the key of the ScoreAnalysis at that position, using the supplied key function.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.ScoreAnalysis

// Lambda for key in items
internal class ItemKeyLookup(private val key: (ScoreAnalysis) -> Any?, private val items: List<ScoreAnalysis>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
