/*
 * Returns null as the content type for every chat message, so all items share one type.
 */
package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatDetailScreen 中 items 调用的默认 contentType。
 */
internal object InstitutionChatDetailDefaultContentType : (InstitutionChatMessage) -> Nothing? {
    override fun invoke(message: InstitutionChatMessage): Nothing? = null
}
