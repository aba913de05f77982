/*
 * Shows the institution's review management screen and its card pieces. Reviews come live from
 * ReviewManagementDatabase and are narrowed to undeleted ones aimed at or belonging to the
 * institution. They are split into teacher and institution reviews, then split again by whether a
 * reply exists. Two tab rows select the category and the reply state, and the list shows the
 * matching reviews. A reply tap selects a review and raises the reply dialog, whose submit writes
 * the reply to the database and closes the dialog.
 */
package com.melderen.app.ruanjian.institution

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.ReviewTargetType
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Getter for the main tab index: 0 selects teacher reviews and any other value selects institution
 * reviews, matching the choice of shownReviews below.
 */
internal fun readSelectedTab(state: MutableState<Int>): Int = state.value

/**
 * Setter for the reply-state sub tab: 0 selects unreplied reviews and 1 replied ones.
 */
internal fun writeSelectedSubTab(state: MutableState<Int>, value: Int) { state.value = value }

// 评价管理：教师评价 / 机构评价，各分待回复、已回复；回复写入 ReviewManagementDatabase
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionReviewManagementScreen(
    institutionId: String,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Collected as state, so any change to the database's review list recomposes and refilters.
    val allReviews by ReviewManagementDatabase.allReviews.collectAsState()
    // A review counts if it is not deleted and either its target or its institution is this one; a
    // review matching both is still included once.
    val reviews = allReviews.filter { !it.isDeleted && (it.targetId == institutionId || it.institutionId == institutionId) }
    // Reviews of other target types pass the first filter but land in neither tab.
    val teacherReviews = reviews.filter { it.targetType == ReviewTargetType.INSTITUTION_TEACHER }
    val directInstitutionReviews = reviews.filter { it.targetType == ReviewTargetType.INSTITUTION }
    val selectedTab = remember { mutableStateOf(0) }
    val selectedSubTab = remember { mutableStateOf(0) }
    val selectedReview = remember { mutableStateOf<UnifiedReviewRecord?>(null) }
    val showReplyDialog = remember { mutableStateOf(false) }
    val shownReviews = if (selectedTab.value == 0) teacherReviews else directInstitutionReviews
    // Keeps reviews whose has-reply flag equals "sub tab is 1". On sub tab 0, a review with a
    // reply gives true == false and is dropped; only sub tab 1 shows replied reviews.
    val displayReviews = shownReviews.filter { (it.institutionReply != null) == (selectedSubTab.value == 1) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("评价管理", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackIconButton(onBack) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray)
        ) {
            // The main tab content receives both tab states and both category lists.
            TabRow(selectedTabIndex = selectedTab.value, containerColor = Color.White) {
                ReviewTabsContent(selectedTab, selectedSubTab, teacherReviews, directInstitutionReviews)()
            }
            // Unreplied and replied lists are computed for both categories, four in all, so counts
            // exist for either main tab.
            TabRow(selectedTabIndex = selectedSubTab.value, containerColor = Color.White) {
                InstitutionReviewTabsContent(
                    selectedSubTab, selectedTab,
                    teacherReviews.filter { it.institutionReply == null }, teacherReviews.filter { it.institutionReply != null },
                    directInstitutionReviews.filter { it.institutionReply == null }, directInstitutionReviews.filter { it.institutionReply != null }
                )()
            }
            // The list content also receives the selection and dialog states, through which a
            // reply tap opens the dialog below.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = ReviewLazyListContent(displayReviews, selectedReview, showReplyDialog, selectedTab, selectedSubTab)
            )
        }
    }

    // Local copy so the null check smart-casts inside the dialog.
    val review = selectedReview.value
    if (showReplyDialog.value && review != null) {
        // Keyed on the review id, so choosing another review resets the text. It starts from the
        // existing reply, so replying again edits that reply.
        val replyText = remember(review.id) { mutableStateOf(review.institutionReply ?: "") }
        // Closing clears the flag and the selection together, so the next opening needs a fresh
        // pick.
        val close = {
            showReplyDialog.value = false
            selectedReview.value = null
        }
        Dialog(onDismissRequest = close) {
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // The toast appears only when addInstitutionReply returns true; the dialog closes
                // whether the call succeeds or fails.
                val content = InstitutionReviewReplyDialogContent(review, replyText, close) { text ->
                    if (ReviewManagementDatabase.addInstitutionReply(review.id, text)) {
                        Toast.makeText(context, "回复成功", Toast.LENGTH_SHORT).show()
                    }
                    close()
                }
                // Content is called with the returned object as receiver.
                with(content) { Content() }
            }
        }
    }
}

/**
 * One review: reviewer and rating, target label, text, optional tags and reply, then the date and
 * a reply button.
 */
@Composable
internal fun InstitutionReviewManagementCard(
    review: UnifiedReviewRecord,
    onReplyClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(review.reviewerName, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                Text("★ ${review.rating}", color = DesignSystem.warningYellow)
            }
            Surface(shape = RoundedCornerShape(4.dp), color = DesignSystem.backgroundGray) {
                ReviewTargetLabel(review)
            }
            Text(review.content, fontSize = 14.sp, color = DesignSystem.textPrimary)
            // The tag row is composed only when there are tags, so untagged reviews take no space
            // for it.
            if (review.tags.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) { ReviewTagRow(review) }
            }
            // The reply block appears only for replied reviews.
            review.institutionReply?.let { reply ->
                Surface(shape = RoundedCornerShape(8.dp), color = DesignSystem.secondaryBlue.copy(alpha = 0.1f)) {
                    Text("机构回复：$reply", modifier = Modifier.padding(8.dp), fontSize = 13.sp, color = DesignSystem.textPrimary)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new date-only formatter is built on each composition, in the default locale.
                Text(
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(review.reviewTime),
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
                // The button label is built from the review itself.
                OutlinedButton(onClick = onReplyClick) { ReplyButtonContent(review) }
            }
        }
    }
}

/**
 * Builds the empty message from both indices: tab 0 with sub tab 0 gives "暂无待回复的教师评价". Any sub tab
 * other than 0 reads as replied, and any tab other than 0 reads as institution.
 */
@Composable
internal fun EmptyInstitutionReviewsCard(selectedTab: Int, selectedSubTab: Int) {
    Text(
        text = "暂无" + (if (selectedSubTab == 0) "待回复的" else "已回复的") + (if (selectedTab == 0) "教师评价" else "机构评价"),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        color = DesignSystem.textSecondary,
        fontSize = 14.sp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

@Composable
internal fun InstitutionReviewSubTabLabel(tabText: String, reviewCount: Int) {
    // For example, a tab text of "待回复" with a count of 3 gives "待回复 (3)".
    Text(text = "$tabText ($reviewCount)")
}

// 回复对话框里的原评价
@Composable
internal fun ReplyCardBody(review: UnifiedReviewRecord) {
    // Shows only the name, rating and content of the original review above the reply field.
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${review.reviewerName} ★ ${review.rating}", fontWeight = FontWeight.Bold, fontSize = 14.sp, color = DesignSystem.textPrimary)
        Text(review.content, fontSize = 13.sp, color = DesignSystem.textSecondary)
    }
}

@Composable
internal fun ReplyTemplateContent(template: String) {
    // Renders one template string in blue; what a tap does with it is left to the caller.
    Text(template, modifier = Modifier.padding(8.dp), fontSize = 13.sp, color = DesignSystem.secondaryBlue)
}
