/*
 * Adds ten user cards to a lazy list for indexes 0 to 9, building the name and email from the
 * index and fixing every other field.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

data object UserListContent : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(10) { index ->
            UserCard(
                "用户$index",
                "user$index@example.com",
                "家长",
                "2天前",
                "活跃",
                UserCardAction1,
                UserCardAction2
            )
        }
    }

}
