/*
 * Renders one lazy-list user row: filters users by case-insensitive id or name match on the search
 * text, takes the one at index and makes its card select it.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.UserFlowerItem(
    index: Int,
    users: List<UserFlowerInfo>,
    selectedUser: MutableState<UserFlowerInfo?>,
    searchQuery: MutableState<String>
) {
    // index points into the filtered list, which is rebuilt for each item
    val filteredUsers = users.filter { user ->
        user.userId.contains(searchQuery.value, ignoreCase = true) ||
                user.userName.contains(searchQuery.value, ignoreCase = true)
    }

    // An empty query matches every user, since any string contains the empty string.
    val user = filteredUsers[index]
    val onSelectClick = SelectUserAction(user, selectedUser)
    UserFlowerCard(
        user = user,
        onSelectClick = onSelectClick
    )
}
