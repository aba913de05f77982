/*
 * Shows a small, secondary-coloured label naming the user type of a transaction.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.flower.FlowerTransaction
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class AdminTransactionCardUserTypeLabel(
    private val transaction: FlowerTransaction
) {
    @Composable
    operator fun invoke() {
        // Maps the three known userType strings to fixed labels; any other value falls to the else
        // branch and gets the fallback label.
        val s = when (transaction.userType) {
            "teacher" -> "\u6559\u5e08"
            "parent" -> "\u5bb6\u957f"
            "institution" -> "\u673a\u6784"
            else -> "\u5176\u4ed6"
        }
        // The two padding values are horizontal 6 dp and vertical 2 dp, with text at 12 sp.
        Text(
            text = s,
            modifier = Modifier.padding(6.dp, 2.dp),
            color = DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
