package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatDetailScreen 中 items 调用的 key 函数：按下标取消息并交给 key 计算。
 */
internal class InstitutionChatDetailItemKey(
    private val key: (InstitutionChatMessage) -> Any,
    private val items: List<InstitutionChatMessage>
) : (Int) -> Any {
    /**
     * The index must be valid for this same items list; the key must stay unique and stable per
     * message or list state is lost.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
