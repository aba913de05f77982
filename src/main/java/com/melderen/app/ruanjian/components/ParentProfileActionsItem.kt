/*
 * Emits an action-buttons row inside a lazy-list item, wiring its two callbacks to the caller's
 * edit-dialog flag and a Toast.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Parent profile list item holding the action buttons.
 */
internal class ParentProfileActionsItem(
    private val showEditDialog: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.Content() {
        // Arguments are positional, so their order decides which button gets which callback; each
        // click builds a new short Toast.
        ActionButtonsSection(
            { showEditDialog.value = true },
            { Toast.makeText(context, "功能开发中", Toast.LENGTH_SHORT).show() }
        )
    }
}
