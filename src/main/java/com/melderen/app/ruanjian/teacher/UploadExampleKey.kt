/*
 * Turns an index into a key by applying key to the list element there.
 */
package com.melderen.app.ruanjian.teacher

class UploadExampleKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
