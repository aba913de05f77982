/*
 * Maps an index to a key by applying key to items[index].
 */
package com.melderen.app.ruanjian.teacher

/**
 * 取第 index 项套餐的 key
 */
class TeacherFlowerPackageKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
