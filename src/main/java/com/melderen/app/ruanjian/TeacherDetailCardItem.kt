/*
 * Wraps a teacher's detail content in a full-width white card for one lazy list item.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.data.Teacher

/**
 * The LazyItemScope receiver limits calls to item content inside a lazy list such as LazyColumn.
 */
@Composable
internal fun LazyItemScope.TeacherDetailCardItem(teacher: Teacher) {
    Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // All inner layout is delegated to TeacherDetailCardContent. This function only
            // supplies the 16dp rounded shape, the white container and the 2dp elevation.
            TeacherDetailCardContent(teacher = teacher)
        }
}
