package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The lambda is typed with LazyItemScope as its receiver so a LazyColumn can use it directly as
 * item content, though no scope member is called inside.
 */
internal val MainActivityItem5: @Composable LazyItemScope.() -> Unit = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The leading 20dp spacer adds to the 16dp top padding, so the phone
                            // line starts 36dp below the item's top edge.
                            Spacer(modifier = Modifier.height(20.dp))
                            
                            // 客服电话
                            Text(
                                text = "客服电话：12300000000",
                                fontSize = 13.sp,
                                fontFamily = professionalFont,
                                color = DesignSystem.textSecondary
                            )
                            
                            // 上班时间
                            Text(
                                text = "上班时间：9:00-18:00",
                                fontSize = 13.sp,
                                fontFamily = professionalFont,
                                color = DesignSystem.textSecondary,
                                modifier = Modifier.padding(top = 4.dp)
                            )
                            
                            // Opens a 12dp gap between the contact group and the licence label.
                            // The 4dp gap above the hours line comes from that Text's own padding
                            // instead.
                            Spacer(modifier = Modifier.height(12.dp))
                            
                            // 营业执照链接
                            Text(
                                text = "营业执照",
                                fontSize = 12.sp,
                                fontFamily = professionalFont,
                                color = DesignSystem.textTertiary,
                                modifier = Modifier.clickable {
                                }
                            )
                            
                            Spacer(modifier = Modifier.height(16.dp))
                            
                            // 版权信息
                            Text(
                                text = "© 2025 SAMPLECO·样例机构",
                                fontSize = 11.sp,
                                fontFamily = professionalFont,
                                color = DesignSystem.textTertiary
                            )
                        }
}
