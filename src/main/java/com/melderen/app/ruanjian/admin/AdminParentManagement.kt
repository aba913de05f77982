/*
 * Builds the admin parent list: ban records collected from UserManagementDatabase are searched,
 * turned into ParentUser values by toParentUser, and kept only when their status equals the
 * selected chip. The search text and the status filter live in two remembered MutableState
 * holders. The small internal functions and callback classes below read and write those holders,
 * so any change to them, or a new emission of the records flow, rebuilds the filtered list.
 * ParentUserCard draws one row and reports its action to the caller as a plain string.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.UserManagementDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.util.Date

/**
 * Parent users from UserManagementDatabase, searched by name or id and shown one status at a time;
 * each card bans or unbans its parent through ParentUserActionHandler.
 */
@Composable
fun AdminParentManagement(onBack: () -> Unit, modifier: Modifier = Modifier) {
    // Collecting the flow makes the screen recompose on every new list of ban records, and records
    // is also a remember key below, so a ban or unban rebuilds the list even though searchUsers
    // reads the database rather than this value.
    val records by UserManagementDatabase.userBanRecords.collectAsState()
    val searchQuery = remember { mutableStateOf("") }
    // The filter holds exactly one UserStatus and starts at NORMAL, so banned parents appear only
    // after their chip is chosen.
    val statusFilter = remember { mutableStateOf(UserStatus.NORMAL) }
    // Any change of records, query or filter recomputes the list; the status test runs after
    // mapping, so a query matching five records of which two are banned yields three cards under
    // NORMAL and two under BANNED.
    val parents = remember(records, searchQuery.value, statusFilter.value) {
        UserManagementDatabase.searchUsers(searchQuery.value)
            .map { it.toParentUser() }
            .filter { it.status == readStatusFilter(statusFilter) }
    }
    Scaffold(modifier = modifier, topBar = { AdminScreenTopBar("用户管理", onBack) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The field shows searchQuery.value, and both typing and the trailing clear icon get
            // callbacks built over the same holder, so either one re-keys the remember above.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = SearchQueryChanged(searchQuery),
                placeholder = { Text("搜索家长姓名") },
                singleLine = true,
                trailingIcon = { SearchClearIconContent(searchQuery.value, SearchQueryChanged(searchQuery))() },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = StatusFilterChipRow(statusFilter)
            )
            // The item key comes from each ParentUser's id; Compose lazy lists reject duplicate
            // keys, so two ban records with the same userId in one result would fail here.
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(
                    count = parents.size,
                    key = ParentItemKey({ (it as ParentUser).id }, parents),
                    contentType = ParentItemContentType(ParentItemNoKey, parents),
                    itemContent = { ParentUserItem(parents)(this, it) }
                )
            }
        }
    }
}

// The ban store keeps no account details, so only the name, id and ban fields carry over.
private fun UserManagementDatabase.UserBanRecord.toParentUser() = ParentUser(
    id = userId,
    name = userName,
    phone = "",
    email = null,
    avatar = null,
    status = if (isBanned) UserStatus.BANNED else UserStatus.NORMAL,
    registerTime = banTime ?: Date(),
    lastLoginTime = null,
    childrenCount = 0,
    orderCount = 0,
    totalSpent = 0.0,
    violationCount = 0,
    banReason = banReason,
    banTime = banTime
)

internal fun setParentSearchQuery(parentSearchQuery: MutableState<String>, value: String) {
    parentSearchQuery.value = value
}

/**
 * Read inside the remember block; this is the same value passed as a key, so the filter in use and
 * the cache key always agree.
 */
internal fun readStatusFilter(statusFilter: MutableState<UserStatus>): UserStatus = statusFilter.value

internal fun setStatusFilter(statusFilter: MutableState<UserStatus>, value: UserStatus) {
    statusFilter.value = value
}

/** Clears the search keyword. */
internal class SearchClearClick(private val onSearchChange: (String) -> Unit) : () -> Unit {
    /**
     * Sends an empty query through the callback it was built with, which becomes the new search
     * text and re-keys the filtered list.
     */
    override fun invoke() = onSearchChange("")
}

/** One parent with the ban or unban button that its status allows; onAction gets "ban" or "unban". */
@Composable
fun ParentUserCard(parent: ParentUser, onAction: (String) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(parent.name, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(parent.status.displayName, color = parent.status.color, fontSize = 12.sp)
                // The reason line needs both a banned status and a non-null reason, so a normal
                // parent never shows a leftover reason.
                if (parent.status == UserStatus.BANNED && parent.banReason != null) {
                    Text("封禁原因：${parent.banReason}", color = DesignSystem.textSecondary, fontSize = 12.sp)
                }
            }
            // Only NORMAL gets the filled ban button; every other status falls to the outlined
            // unban button, and toParentUser produces only NORMAL or BANNED.
            if (parent.status == UserStatus.NORMAL) {
                Button(
                    onClick = { onAction("ban") },
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.errorRed)
                ) { Text("封禁") }
            } else {
                OutlinedButton(onClick = { onAction("unban") }) { Text("解封") }
            }
        }
    }
}
