/*
 * Turns a list index into a content type by fetching items[index] and passing it to contentType;
 * an out-of-range index throws.
 */
package com.melderen.app.ruanjian.teacher

@Suppress("FunctionName", "NonJavaLikeOverloads")
class EducationItemsContentTypeLookup(
    private val contentType: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
