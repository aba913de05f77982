/*
 * Draws one square cell of a lazy grid for a certification type, colored by that type's status and
 * outlined when that status equals the selected one. A caller builds the class with the ordered
 * types, a status map and the selected status, then invokes it per grid index. The index picks the
 * type, the map gives its status, and the status picks a faint background, a label color and a dot
 * color. The cell shows the first two characters of the type's name above a small status dot.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds the data every cell reads, so one instance can be invoked for each index of the same grid.
 */
class CertificationStatusGridItem(
    private val items: List<CertificationDatabase.CertificationType>,
    private val certificationStatuses: Map<CertificationDatabase.CertificationType, CertificationDatabase.CertificationStatus>,
    private val selectedStatus: CertificationDatabase.CertificationStatus
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within items, or the list lookup throws, so the grid's item count has
        // to match items.
        val type = items[index]
        // A type missing from the map is treated as NOT_STARTED, so an empty map draws every cell
        // gray.
        val status = certificationStatuses[type] ?: CertificationDatabase.CertificationStatus.NOT_STARTED
        // Selection compares statuses, not types: with APPROVED selected, every approved cell is
        // highlighted at once.
        val isSelected = status == selectedStatus

        // Each status gets its hue at 10% alpha. The when is exhaustive, so a new status needs a
        // branch here and in the two mappings below.
        val backgroundColor = when (status) {
            CertificationDatabase.CertificationStatus.NOT_STARTED -> Color.Gray.copy(alpha = 0.1f)
            CertificationDatabase.CertificationStatus.IN_PROGRESS -> Color.Blue.copy(alpha = 0.1f)
            CertificationDatabase.CertificationStatus.PENDING -> Color(0xFFFF9800).copy(alpha = 0.1f)
            CertificationDatabase.CertificationStatus.APPROVED -> Color(0xFF4CAF50).copy(alpha = 0.1f)
            CertificationDatabase.CertificationStatus.REJECTED -> Color(0xFFF44336).copy(alpha = 0.1f)
            CertificationDatabase.CertificationStatus.EXPIRED -> Color(0xFF795548).copy(alpha = 0.1f)
        }

        // copy sets alpha rather than scaling it, so a selected cell goes from 0.1 to 0.3 of the
        // same hue.
        val surfaceColor = if (isSelected) backgroundColor.copy(alpha = 0.3f) else backgroundColor

        val textColor = when (status) {
            CertificationDatabase.CertificationStatus.NOT_STARTED -> Color.Gray
            CertificationDatabase.CertificationStatus.IN_PROGRESS -> Color.Blue
            CertificationDatabase.CertificationStatus.PENDING -> Color(0xFFFF9800)
            CertificationDatabase.CertificationStatus.APPROVED -> Color(0xFF4CAF50)
            CertificationDatabase.CertificationStatus.REJECTED -> Color(0xFFF44336)
            CertificationDatabase.CertificationStatus.EXPIRED -> Color(0xFF795548)
        }

        // Uses the same mapping as textColor, so the label and dot always match.
        val statusDotColor = when (status) {
            CertificationDatabase.CertificationStatus.NOT_STARTED -> Color.Gray
            CertificationDatabase.CertificationStatus.IN_PROGRESS -> Color.Blue
            CertificationDatabase.CertificationStatus.PENDING -> Color(0xFFFF9800)
            CertificationDatabase.CertificationStatus.APPROVED -> Color(0xFF4CAF50)
            CertificationDatabase.CertificationStatus.REJECTED -> Color(0xFFF44336)
            CertificationDatabase.CertificationStatus.EXPIRED -> Color(0xFF795548)
        }

        // aspectRatio(1f) sets the height from the width the grid gives the cell, keeping it
        // square. The border is drawn over the background with the same 4dp corners.
        Box(
            modifier = androidx.compose.ui.Modifier
                .aspectRatio(1f)
                .background(
                    color = surfaceColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    width = if (isSelected) 2.dp else 0.dp,
                    color = DesignSystem.primaryOrange,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = androidx.compose.ui.Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // take(2) shows at most two characters, and a shorter name appears whole.
                Text(
                    text = type.displayName.take(2),
                    color = textColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )

                Box(
                    modifier = androidx.compose.ui.Modifier
                        .size(6.dp)
                        .background(
                            color = statusDotColor,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}
