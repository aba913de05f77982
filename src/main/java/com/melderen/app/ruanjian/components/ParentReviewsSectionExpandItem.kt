/*
 * Fills the caller's row with a caption built from the teacher's reviewCount, followed by an
 * orange expand-more icon. It must be called where a RowScope receiver is in scope, such as a
 * button's content.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Content of the "查看全部N条评价" button.
 */
internal class ParentReviewsSectionExpandItem(
    private val teacher: Teacher
) {
    @Composable
    fun RowScope.Content() {
        // The number comes straight from teacher.reviewCount; for example, a count of 12 yields
        // 查看全部12条评价.
        Text(
            text = "查看全部${teacher.reviewCount}条评价",
            color = DesignSystem.primaryOrange,
            fontFamily = professionalFont
        )
        // A 4dp gap separates the caption from the 16dp icon, and both use primary orange so they
        // read as one control.
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            Icons.Default.ExpandMore,
            contentDescription = "展开",
            modifier = Modifier.size(16.dp),
            tint = DesignSystem.primaryOrange
        )
    }
}
