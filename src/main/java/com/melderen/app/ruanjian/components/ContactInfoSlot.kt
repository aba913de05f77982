/*
 * Renders ContactInfoCard for one teacher and parent as lazy list item content, wiring its
 * callbacks to shared Compose state: one increments a refresh counter, one shows a long toast, and
 * one opens the membership dialog.
 */
package com.melderen.app.ruanjian.components

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher

internal class ContactInfoSlot(
    private val teacher: Teacher,
    private val parent: Parent,
    private val refreshTrigger: MutableState<Int>,
    private val showMembershipDialog: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // remember is keyed on each state object, so the same action instance is reused across
        // recompositions until a different state object is passed, while the toast callback is
        // rebuilt on every recomposition.
        ContactInfoCard(
            teacher,
            parent,
            remember(refreshTrigger) { RefreshAction(refreshTrigger) },
            ToastMessage(context),
            remember(showMembershipDialog) { ShowMembershipAction(showMembershipDialog) }
        )
    }
}
