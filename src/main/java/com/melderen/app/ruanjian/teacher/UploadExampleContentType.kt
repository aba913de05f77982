/*
 * Returns the contentType function's result for the list element at an index.
 */
package com.melderen.app.ruanjian.teacher

class UploadExampleContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
