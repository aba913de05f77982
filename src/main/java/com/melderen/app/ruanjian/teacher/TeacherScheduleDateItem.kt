/*
 * Renders the selected date as one bold line of text, formatted with the supplied
 * SimpleDateFormat.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date

private class TeacherScheduleDateItem(
    private val dateFormat: SimpleDateFormat,
    private val selectedDateState: MutableState<Date>,
) {
    /**
     * The date is read from selectedDateState.value during composition, so a new date in that
     * state makes this text recompose. The item scope parameter is not used.
     */
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
    ) {
        Text(
            text = dateFormat.format(selectedDateState.value),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary,
        )
    }
}
