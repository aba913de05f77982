package com.melderen.app.ruanjian

// 默认返回 null 的函数
object PriceFilterItemKeyNone : (Any?) -> Nothing? {
    /**
     * Always returns null, for any argument including null, so a list using it gets no per-item
     * value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
