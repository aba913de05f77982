/*
 * Shows admin review moderation: the reviews flow from ReviewManagementDatabase is filtered on
 * each recomposition by two integer states, one for the status chips and one for the rating chips.
 * The status chips sit in FilterSection and the rating chips in a LazyRow. Each selection writes
 * straight back into those states. AdminReviewCard draws one review and keeps its own
 * delete-confirmation flag, so a card reports a delete only after the admin confirms.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Review management over ReviewManagementDatabase: the undeleted reviews filtered by handling
 * status (0 all, 1 pending, 2 processed) and star rating (0 all); each card marks its review as
 * processed or deletes it through ReviewActionHandler.
 */
@Composable
fun AdminReviewManagement(onBack: () -> Unit, modifier: Modifier = Modifier) {
    // Collecting the flow recomposes the screen on each new review list, which reruns the
    // unremembered filter below.
    val allReviews by ReviewManagementDatabase.allReviews.collectAsState()
    val selectedStatus = remember { mutableStateOf(0) }
    val selectedRating = remember { mutableStateOf(0) }
    // With status 1 the test is false == adminProcessed, keeping only pending reviews, and with 2
    // it is true == adminProcessed. The rating is truncated by toInt, so a 4.5 review is listed
    // under the 4 chip.
    val reviews = allReviews.filter { review ->
        !review.isDeleted &&
            (selectedStatus.value == 0 || (selectedStatus.value == 2) == review.adminProcessed) &&
            (selectedRating.value == 0 || review.rating.toInt() == selectedRating.value)
    }
    Scaffold(modifier = modifier, topBar = { AdminScreenTopBar("评价管理", onBack) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // FilterSection only reports the chosen index; storing it here triggers recomposition
            // and a new filter pass.
            FilterSection(selectedStatus.value) { selectedStatus.value = it }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = FilterRatingRowContent(selectedRating.value) { selectedRating.value = it }
            )
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Items are keyed by review id, so each card's remembered dialog flag follows its
                // review when filtering reorders or drops rows; duplicate ids would be rejected by
                // the lazy list.
                items(
                    count = reviews.size,
                    key = ReviewItemsKey({ (it as UnifiedReviewRecord).id }, reviews),
                    contentType = ReviewItemsContentType(ReviewItemsNullKey, reviews),
                    itemContent = { ReviewItemContent(reviews)(this, it) }
                )
            }
        }
    }
}

/** Row of the handling-status chips. */
@Composable
fun FilterSection(selectedStatus: Int, onStatusChange: (Int) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = FilterSectionItems(selectedStatus, onStatusChange)
    )
}

/**
 * One review with its process and delete actions; onAction receives "process" or "delete", the
 * latter only after the confirmation dialog.
 */
@Composable
fun AdminReviewCard(review: UnifiedReviewRecord, onAction: (String) -> Unit) {
    // Remembered per card, so opening the delete dialog on one review leaves every other card's
    // flag untouched.
    val showDeleteDialog = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row {
                Text(review.reviewerName, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Ratings up to and including 3.0 are drawn in red, and higher ones in orange; for
                // example, 3.0 is red and 3.5 is orange.
                Text(
                    "${review.rating}星",
                    color = if (review.rating <= 3.0f) DesignSystem.errorRed else DesignSystem.primaryOrange,
                    fontWeight = FontWeight.Bold
                )
            }
            Text("${review.targetType.displayName} · ${review.targetName}", color = DesignSystem.textSecondary, fontSize = 12.sp)
            Text(review.content, color = DesignSystem.textPrimary, fontSize = 14.sp)
            // A new formatter is built on each composition and uses the device's default locale
            // for the date pattern.
            Text(
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(review.reviewTime),
                color = DesignSystem.textSecondary, fontSize = 12.sp
            )
            // The processing record block appears only once the review has been processed.
            if (review.adminProcessed) {
                Card(colors = CardDefaults.cardColors(containerColor = DesignSystem.backgroundGray)) {
                    AdminReviewCardRecordContent(review)(this)
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The process button disappears after processing, while delete stays available in
                // both states.
                if (!review.adminProcessed) {
                    TextButton(onClick = AdminReviewCardProcessAction(onAction)) { Text("标记已处理") }
                }
                TextButton(onClick = AdminReviewCardShowDeleteAction(showDeleteDialog)) {
                    Text("删除", color = DesignSystem.errorRed)
                }
            }
        }
    }
    // The dialog sits outside the card. Dismissing it and pressing cancel reset the same flag, so
    // both close it without any action.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = AdminReviewCardCancelDeleteAction(showDeleteDialog),
            title = { Text("删除评价") },
            text = { Text("确定删除${review.reviewerName}的这条评价吗？") },
            confirmButton = { TextButton(onClick = AdminReviewCardDeleteAction(onAction, showDeleteDialog)) { Text("确定删除") } },
            dismissButton = { TextButton(onClick = AdminReviewCardCancelDeleteAction(showDeleteDialog)) { Text("取消") } }
        )
    }
}
