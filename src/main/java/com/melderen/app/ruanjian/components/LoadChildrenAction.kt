/*
 * Each call replaces the observed children list with the children ChildrenData returns for the
 * stored parent id.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Child
import com.melderen.app.ruanjian.data.ChildrenData

// Reloads the children of the given parent
internal class LoadChildrenAction(private val parentId: String, private val children: MutableState<List<Child>>) : () -> Unit {
    override fun invoke() {
        // Assigning a new list to the MutableState makes composables that read it recompose.
        children.value = ChildrenData.getChildrenByParentId(parentId)
    }
}
