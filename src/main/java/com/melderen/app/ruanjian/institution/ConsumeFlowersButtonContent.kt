/*
 * Renders the confirm button of the flower dialog. Its click runs ConsumeFlowersAction with the
 * same profile, context and state holders this class was built with.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConsumeFlowersButtonContent(
    private val institutionProfile: InstitutionProfile?,
    private val context: Context,
    private val showFlowerConfirmDialog: MutableState<Boolean>,
    private val showAiFortunePage: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // A fresh action is built on each recomposition; it keeps no state of its own, so only the
        // passed MutableStates carry its result.
        TextButton(
            onClick = ConsumeFlowersAction(
                institutionProfile = institutionProfile,
                context = context,
                showFlowerConfirmDialog = showFlowerConfirmDialog,
                showAiFortunePage = showAiFortunePage,
            ),
        ) {
            Text("确认使用")
        }
    }
}
