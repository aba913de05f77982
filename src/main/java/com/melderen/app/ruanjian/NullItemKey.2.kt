package com.melderen.app.ruanjian

/**
 * 默认内容类型：始终为 null
 */
object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
