/*
 * Fills a lazy list with one card per child of a parent. When there are no children, it shows a
 * single empty-state item bound to the add-child dialog flag instead. Each card's action reloads
 * the parent's children and writes them back into the shared state, which redraws the list.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.Child
import com.melderen.app.ruanjian.data.ChildrenData

/**
 * 构建孩子列表的LazyListScope内容
 */
internal class ChildrenLazyListBuilder(
    private val children: MutableState<List<Child>>,
    private val showAddChildDialog: MutableState<Boolean>,
    private val parentId: String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        if (children.value.isEmpty()) {
            lazyColumn.item { EmptyChildrenItemContent(showAddChildDialog)(this) }
        } else {
            lazyColumn.items(children.value) { child ->
                val onAction = remember(children, parentId) { childActionLambda(parentId, children) }
                ChildCard(child, onAction)
            }
        }
    }
}

/** 孩子资料修改后重新读取该家长的孩子列表 */
internal fun childActionLambda(parentId: String, children: MutableState<List<Child>>): () -> Unit = {
    children.value = ChildrenData.getChildrenByParentId(parentId)
}
