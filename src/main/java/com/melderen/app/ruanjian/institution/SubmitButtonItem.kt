/*
 * Full-width orange submit button, drawn as a lazy list item. Its only effect is to open the
 * confirmation dialog through the shared showSubmitDialog flag, and it does not submit anything
 * itself.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class SubmitButtonItem(
    private val showSubmitDialog: MutableState<Boolean>,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The opener is remembered per state holder, so the button gets the same onClick instance
        // across recompositions while the holder stays the same.
        Button(
            onClick = remember(showSubmitDialog) { ShowSubmitDialogOpener(showSubmitDialog) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
            content = { Text("提交认证") },
        )
    }
}
