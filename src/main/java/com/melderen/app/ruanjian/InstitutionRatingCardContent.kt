/*
 * Builds the body of a rating dialog for one institution: a title, five tappable stars, a
 * multiline comment field, and cancel and submit buttons. The class keeps no state of its own.
 * Star taps write to the caller's `rating`, and text edits write to the caller's `comment`. Submit
 * reads both values at click time and passes them to `onSubmitRating`. Cancel only calls
 * `onDismiss`. Because `invoke` is a member extension on `ColumnScope`, it can only be called
 * where both an instance and a Column scope are in reach.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * `rating` and `comment` are observable state objects owned by the caller, so writes made here
 * recompose this content, and the caller sees the same values afterwards.
 */
internal class InstitutionRatingCardContent(
    private val institution: Institution,
    private val comment: MutableState<String>,
    private val rating: MutableIntState,
    private val onDismiss: () -> Unit,
    private val onSubmitRating: (Int, String) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(24.dp)
        ) {
            // 标题
            Text(
                text = "评价${institution.name}",
                fontSize = 18.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
            
            Spacer(Modifier.height(20.dp))
            
            // 评分
            Text(
                text = "评分",
                fontSize = 14.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = professionalFont
            )
            
            Spacer(Modifier.height(12.dp))
            
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // `index` runs from 0 to 4, and a tap sets `rating` to `index + 1`, so after any
                // tap the rating is between 1 and 5. A star is gold when `index < rating`. For
                // example, a rating of 3 colours indexes 0, 1 and 2 gold and leaves 3 and 4 grey.
                // If the caller starts at 0, all stars stay grey until one is tapped. Tapping the
                // current star again keeps the same value rather than clearing it.
                repeat(5) { index ->
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clickable { rating.intValue = index + 1 },
                        tint = if (index < rating.intValue) Color(0xFFFFD700) else DesignSystem.backgroundGray
                    )
                }
            }
            
            Spacer(Modifier.height(20.dp))
            
            // 评价内容
            Text(
                text = "评价内容",
                fontSize = 14.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = professionalFont
            )
            
            Spacer(Modifier.height(12.dp))
            
            // The field is controlled: it always shows `comment.value`, and each edit writes back
            // unchanged, with no trimming or length limit. Whatever is typed, including an empty
            // string, is what submit passes on.
            OutlinedTextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                placeholder = { Text("请分享你的使用体验...", fontFamily = professionalFont) },
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    unfocusedBorderColor = DesignSystem.backgroundGray
                )
            )
            
            Spacer(Modifier.height(24.dp))
            
            // 按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Cancel does not reset `rating` or `comment`. Any clearing of those values is up
                // to the caller's `onDismiss`.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = DesignSystem.textSecondary
                    ),
                    border = BorderStroke(
                        1.dp,
                        DesignSystem.backgroundGray
                    )
                ) {
                    Text("取消", fontFamily = professionalFont)
                }
                
                // No check is made for a zero rating or an empty comment before calling
                // `onSubmitRating`. Submit also does not call `onDismiss`, so closing the dialog
                // after submitting is left to the callback.
                Button(
                    onClick = { onSubmitRating(rating.intValue, comment.value) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = DesignSystem.primaryOrange
                    )
                ) {
                    Text("提交", fontFamily = professionalFont)
                }
            }
        }
    }
}
