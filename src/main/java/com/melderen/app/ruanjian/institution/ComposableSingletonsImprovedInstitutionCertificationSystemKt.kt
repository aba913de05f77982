package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The fixed items of the certification main page (MainPageLazyColumnContent): the heading of the
 * required types, the heading of the optional types, and the space after the list.
 */
object `ComposableSingletons$ImprovedInstitutionCertificationSystemKt` {
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Text(
            "必要认证",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary
        )
    }

    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Text(
            "可选认证",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary
        )
    }

    val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
