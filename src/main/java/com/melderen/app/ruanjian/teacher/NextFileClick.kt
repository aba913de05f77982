/*
 * Moves the shared current index one step forward, stopping at the last file.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class NextFileClick(
    private val files: List<CertificationFile>,
    private val currentIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // With 3 files the index goes 0, 1, 2 and then stays at 2, and an empty list leaves it
        // unchanged.
        if (currentIndex.value < files.size - 1) {
            val i = currentIndex.value
            currentIndex.value = i + 1
        }
    }
}
