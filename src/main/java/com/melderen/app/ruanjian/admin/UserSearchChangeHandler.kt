/*
 * Copies each new search text into the shared query state, overwriting the previous query.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

class UserSearchChangeHandler(
    private val searchQuery: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
