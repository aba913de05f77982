/*
 * Uses the same text styling as the consult label, but passes the phone string straight to the
 * dial action instead of a whole Teacher.
 */
package com.melderen.app.ruanjian

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Clickable "电话" label that opens the dialer through DialTeacherCardPhoneAction.
 */
@Composable
internal fun ColumnScope.TeacherCardPhoneLabel(context: Context, phone: String) {
    // A new DialTeacherCardPhoneAction is built each time this runs, capturing the current context
    // and phone. The padding sits outside the clickable area because padding precedes clickable in
    // the chain.
    Text(
                text = "电话",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = professionalFont,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clickable(onClick = DialTeacherCardPhoneAction(context, phone))
            )
}
