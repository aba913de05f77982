/*
 * Maps a lazy list index to its item's content type through contentType.
 */
package com.melderen.app.ruanjian.institution

private class UploadRecordTabContentTypeSelector(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
