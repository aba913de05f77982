/*
 * Builds a lazy-list item that shows the report's duplicateGroups value; a missing key is shown as
 * "null".
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun integrityDuplicateGroupsItem(integrityReport: Map<String, Any>): @Composable LazyItemScope.() -> Unit = {
    IntegrityStatItem("重复记录组", integrityReport["duplicateGroups"].toString())
}
