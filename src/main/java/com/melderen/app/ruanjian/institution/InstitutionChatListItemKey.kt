package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatListScreen 中 items 调用的 key 函数：按下标取会话并交给 key 计算。
 */
internal class InstitutionChatListItemKey(
    private val key: (InstitutionChatSession) -> Any,
    private val sessions: List<InstitutionChatSession>
) : (Int) -> Any {
    /**
     * The index must be in range for sessions; the key must be unique per session.
     */
    override fun invoke(index: Int): Any = key(sessions[index])
}
