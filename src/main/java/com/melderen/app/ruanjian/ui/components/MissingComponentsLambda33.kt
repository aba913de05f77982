/*
 * Draws a fixed legal-information block: a bold heading, two lines of notice text in the secondary
 * color, and a full-width row holding two orange, link-styled labels at opposite edges. It is an
 * extension on ColumnScope, so it can only be called from inside a column's content lambda. It
 * takes no parameters, so all its text and styling are fixed here.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object MissingComponentsLambda33 {
    @Composable
    operator fun ColumnScope.invoke() {
        // The 20 dp padding on this inner Column insets the whole block from its host container,
        // which for MissingComponentsLambda35 is the card.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading reads "legal information". Its 16 dp bottom padding is twice the 8 dp
            // under each notice line, which sets the title apart from the body.
            Text(
                text = "法律信息",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = DesignSystem.textPrimary,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            Text(
                text = "Copyright © 2024 Example Corp.",
                fontSize = 14.sp,
                color = DesignSystem.textSecondary,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            Text(
                text = "版权所有，保留一切权利",
                fontSize = 14.sp,
                color = DesignSystem.textSecondary,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // SpaceBetween only spreads the two labels to the left and right edges because
            // fillMaxWidth gives the row the full width. Without it, the row would shrink to its
            // content and the labels would sit side by side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "隐私政策",
                    fontSize = 14.sp,
                    color = DesignSystem.primaryOrange,
                    modifier = Modifier.clickable { }
                )

                Text(
                    text = "服务条款",
                    fontSize = 14.sp,
                    color = DesignSystem.primaryOrange,
                    modifier = Modifier.clickable { }
                )
            }
        }
    }
}
