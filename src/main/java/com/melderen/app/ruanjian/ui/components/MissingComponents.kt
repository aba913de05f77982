/*
 * Provides two card layouts for nearby results, drawn with the shared DesignSystem colours and
 * professionalFont. NearbyTeacherCard is a complete clickable card that hands its Teacher back
 * through onClick. InstitutionCardContent is only the inner column, so the caller supplies the
 * surrounding card and any click handling. Both show a rating, a distance with one decimal, and
 * secondary text cut with an ellipsis.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 附近页的教师卡片：姓名、职称、专长、评分、距离与课时费，点击回调该教师
 */
@Composable
internal fun NearbyTeacherCard(item: Teacher, onClick: (Teacher) -> Unit) {
    Card(
        onClick = { onClick(item) },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(item.name, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                Text(item.title, color = DesignSystem.secondaryBlue, fontSize = 12.sp, fontFamily = professionalFont)
            }
            Text(
                item.specialties.joinToString(" · "),
                color = DesignSystem.textSecondary,
                fontSize = 12.sp,
                fontFamily = professionalFont,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("★ ${item.rating}", color = Color(0xFFFFB300), fontSize = 12.sp, fontFamily = professionalFont)
                // The distance gets one decimal using the default locale, so 3.14 shows as 3.1km.
                Text(String.format("%.1fkm", item.distance), color = DesignSystem.textSecondary, fontSize = 12.sp, fontFamily = professionalFont)
                // hourlyRate is interpolated without formatting.
                Text("¥${item.hourlyRate}/课时", color = DesignSystem.primaryOrange, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
            }
        }
    }
}

/**
 * 机构卡片内容：名称、评分与评价数、距离、校区和简介
 */
@Composable
internal fun InstitutionCardContent(institution: Institution) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(institution.name, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The review count follows the rating inside full-width parentheses.
            Text("★ ${institution.rating}（${institution.reviewCount}条评价）", color = Color(0xFFFFB300), fontSize = 12.sp, fontFamily = professionalFont)
            Text(String.format("%.1fkm", institution.distance), color = DesignSystem.textSecondary, fontSize = 12.sp, fontFamily = professionalFont)
            // Only the number of campuses is shown, so an empty list reads 0个校区.
            Text("${institution.campuses.size}个校区", color = DesignSystem.secondaryBlue, fontSize = 12.sp, fontFamily = professionalFont)
        }
        // The description is limited to two lines, ending in an ellipsis.
        Text(
            institution.description,
            color = DesignSystem.textSecondary,
            fontSize = 12.sp,
            fontFamily = professionalFont,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
