/*
 * Function that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.teacher

/**
 * 套餐默认 contentType：始终为 null
 */
object TeacherFlowerPackageNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
