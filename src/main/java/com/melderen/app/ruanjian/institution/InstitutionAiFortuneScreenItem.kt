/*
 * Renders a full-width button for a lazy list item that calls analyzeFortune with the five shared
 * MutableState values. The button is enabled only when name and birth date both have non-blank
 * text and no analysis is running. While isAnalyzing is true, the button shows a small white
 * spinner before its label; otherwise it shows an icon. Because these states are read during
 * composition, writing to them from anywhere recomposes the button.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stores references to the caller's state holders rather than copies, so changes made through them
 * are seen here.
 */
internal class InstitutionAiFortuneScreenItem(
    private val userName: MutableState<String>,
    private val birthDate: MutableState<String>,
    private val isAnalyzing: MutableState<Boolean>,
    private val fortuneResult: MutableState<String>,
    private val selectedFortuneType: MutableState<String>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
            // onClick passes all five states to analyzeFortune. The enabled check uses isNotBlank,
            // so a name of only spaces such as "  " keeps the button disabled. A running analysis
            // also blocks a second click.
            Button(
                                onClick = {
                                    analyzeFortune(userName, birthDate, isAnalyzing, selectedFortuneType, fortuneResult)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = userName.value.isNotBlank() && birthDate.value.isNotBlank() && !isAnalyzing.value,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color(0xFFFF6B35)
                                )
                            ) {
                                // The content depends only on isAnalyzing. The name and birth date
                                // checks affect only whether the button is enabled.
                                if (isAnalyzing.value) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(16.dp),
                                        color = Color.White,
                                        strokeWidth = 2.dp
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text("测试中...")
                                } else {
                                    // Because contentDescription is null, accessibility services
                                    // read only the label that follows.
                                    Icon(
                                        Icons.Filled.Psychology,
                                        contentDescription = null
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text("开始测试")
            }
                            }
    }
}
