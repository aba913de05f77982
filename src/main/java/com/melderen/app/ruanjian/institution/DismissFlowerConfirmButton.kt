/*
 * Renders the confirm dialog's cancel button, which closes the flower confirm dialog through
 * DismissFlowerConfirmAction.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DismissFlowerConfirmButton(
    private val showFlowerConfirmDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Keyed on the state holder, so one action instance is reused across recompositions until
        // a different holder is passed in.
        val dismissDialog = remember(showFlowerConfirmDialog) {
            DismissFlowerConfirmAction(showFlowerConfirmDialog)
        }

        TextButton(
            onClick = dismissDialog,
            content = ComposableSingletonsInstitutionAuthAndMainSystemKt20.cancelTextButtonContent,
        )
    }
}
