/*
 * Turns a key function over items into one over list indexes.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.ScoreAnalysis

/**
 * 按索引取列表项并计算其键
 */
private class ScoreDetailKeyFunction(
    private val key: (ScoreAnalysis) -> Any,
    private val items: List<ScoreAnalysis>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
