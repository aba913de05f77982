/*
 * Maps a lazy-list index to a content type by applying contentType to that element.
 */
package com.melderen.app.ruanjian.teacher

class CertificationDocTypeContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
