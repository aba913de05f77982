package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** Content review: a type filter over the pending items of that type, each with approve and reject. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminContentReview(onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The chip labels double as the filter values, so this default must equal one of the four
    // labels below or no chip shows as selected.
    val selectedType = remember { mutableStateOf("教师认证") }
    Scaffold(modifier = modifier, topBar = { TopAppBar(title = { Text("内容审核", fontWeight = FontWeight.Bold) }, navigationIcon = { AdminFlowerBackButton(onBack) }) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("教师认证", "课程", "评论", "举报").forEach { type ->
                    FilterChip(selected = selectedType.value == type, onClick = { selectedType.value = type }, label = { Text(type) })
                }
            }
            // Always five rows, whatever the type. Each row gets the whole selection state rather
            // than its value, so the rows follow the chip that is tapped.
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(5) { ContentReviewItemContent(selectedType)(this, it) }
            }
        }
    }
}

@Composable
internal fun ReviewCard(type: String, title: String, submitter: String, time: String, onApprove: () -> Unit, onReject: () -> Unit) {
    // A single card layout serves every review type. The type only shows in the grey subtitle,
    // joined with submitter and time by " · ".
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text("$type · $submitter · $time", color = DesignSystem.textSecondary, fontSize = 12.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The buttons only forward the callbacks. What approving or rejecting does is left
                // to the caller.
                Button(onClick = onApprove, colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.successGreen)) { Text("通过") }
                OutlinedButton(onClick = onReject) { Text("拒绝") }
            }
        }
    }
}
