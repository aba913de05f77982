/*
 * Adapts a per-item key function to index-based lookup.
 */
package com.melderen.app.ruanjian.institution

/**
 * 列表项key
 */
class UnifiedDemandKeyFn(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
