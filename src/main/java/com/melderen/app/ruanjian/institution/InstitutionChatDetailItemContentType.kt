package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatDetailScreen 中 items 调用的 contentType 函数：按下标取消息并交给 contentType 计算。
 */
internal class InstitutionChatDetailItemContentType(
    private val contentType: (InstitutionChatMessage) -> Any?,
    private val items: List<InstitutionChatMessage>
) : (Int) -> Any? {
    /**
     * Reads the same items list that the key lambda uses, so both stay aligned by index; an index
     * past the end throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
