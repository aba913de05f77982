/*
 * Click handler that reports its captured index to onViewFile when invoked.
 */
package com.melderen.app.ruanjian.teacher

class FileViewClick(
    private val onViewFile: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onViewFile(index)
    }
}
