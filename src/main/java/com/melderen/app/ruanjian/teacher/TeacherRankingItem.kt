/*
 * Renders a full-width white card announcing a teacher's current rank: a heading, the rank as "#N"
 * inside a 120dp orange radial-gradient circle, and a sentence restating the rank. Both places
 * read currentRank from the held profile and fall back to 156 when the profile or the value is
 * null, so a change to that fallback must be made in both.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 排名列表项组件
 */
class TeacherRankingItem(
    private val profile: TeacherProfile?
) {
    /**
     * Member extension on LazyItemScope, so it is called from inside a lazy list item block with
     * this instance in scope; the scope receiver is not used in the body.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = "当前排名",
                    color = DesignSystem.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = professionalFont
                )
                // The shape passed to background clips the gradient to a circle; the gradient runs
                // from primaryOrange at the box centre to secondaryOrange at the edge.
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    DesignSystem.primaryOrange,
                                    DesignSystem.secondaryOrange
                                )
                            ),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Without a profile this reads #156.
                    Text(
                        text = "#${profile?.currentRank ?: 156}",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = professionalFont
                    )
                }
                // Repeats the rank in a sentence; with currentRank 12 it reads 在所有教师中排名第 12 位.
                Text(
                    text = "在所有教师中排名第 ${profile?.currentRank ?: 156} 位",
                    color = DesignSystem.textSecondary,
                    fontSize = 16.sp,
                    fontFamily = professionalFont
                )
            }
        }
    }
}
