/*
 * Keeps the edit-institution-profile screen's fixed title, back icon and save-button content as
 * package-level composable lambdas, each built once and reused by reference. The title is bold and
 * uses the app's professionalFont.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal val enhancedInstitutionProfileEditLambda1: @Composable () -> Unit = {
                        Text("编辑机构资料", fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                    }

internal val enhancedInstitutionProfileEditLambda2: @Composable () -> Unit = {
                        Icon(Icons.Default.ArrowBack, "返回")
                    }

/**
 * Row order puts the 18 dp icon first, then a 4 dp gap, then the bold label, so the icon sits left
 * of the text.
 */
internal val enhancedInstitutionProfileEditLambda3: @Composable RowScope.() -> Unit = {
                                Icon(Icons.Default.Save, "保存", Modifier.size(18.dp))
                                Spacer(Modifier.width(4.dp))
                                Text("保存", fontWeight = FontWeight.Bold)
                            }
