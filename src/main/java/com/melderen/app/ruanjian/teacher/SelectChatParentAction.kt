/*
 * Records which parent is selected for chat by writing a stripped ID into shared state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 聊天对象选择动作处理器（用于响应用户选择聊天对象事件）
 * @property currentChatParentId 当前选中的聊天对象状态
 */
private class SelectChatParentAction(
    private val currentChatParentId: MutableState<String?>
) : (String) -> Unit {
    /**
     * For example, "parent_42" is stored as "42", and an ID without that prefix is stored
     * unchanged.
     */
    override fun invoke(teacherId: String) {
        // 去除parent_前缀后作为家长ID保存
        currentChatParentId.value = teacherId.removePrefix("parent_")
    }
}
