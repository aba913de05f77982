/*
 * Maps an index to a contentType by applying contentType to items[index]; an index outside items
 * throws.
 */
package com.melderen.app.ruanjian.teacher

/**
 * 取第 index 项套餐的 contentType
 */
class TeacherFlowerPackageContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
