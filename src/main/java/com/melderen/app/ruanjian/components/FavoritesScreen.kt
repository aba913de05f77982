/*
 * Shows the parent's favourite teachers as a scrolling list under a top bar with a back button.
 * The list comes from FavoriteTeachersProvider, each entry is drawn by TeacherCard, and a tap
 * passes the teacher straight to onTeacherClick.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.TeacherCard
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 我的收藏：收藏的老师列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesScreen(onBack: () -> Unit, onTeacherClick: (Teacher) -> Unit) {
    // The call sits outside remember, so it runs again on every recomposition of this screen.
    val teachers = FavoriteTeachersProvider()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("我的收藏", fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
            )
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray)) {
            // An empty list yields one centred placeholder row; items(0) below then adds nothing,
            // so the placeholder is the only row.
            if (teachers.isEmpty()) {
                item {
                    Text(
                        "还没有收藏的老师",
                        modifier = Modifier.fillMaxWidth().padding(32.dp),
                        color = DesignSystem.textSecondary,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Rows carry no key and are identified by position, so row n always shows teachers[n].
            items(teachers.size) { index -> TeacherCard(teachers[index], onTeacherClick) }
        }
    }
}
