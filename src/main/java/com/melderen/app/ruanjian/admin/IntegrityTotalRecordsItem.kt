/*
 * Builds a lazy-list item that shows the report's totalRecords value; a missing key is shown as
 * "null".
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun integrityTotalRecordsItem(integrityReport: Map<String, Any>): @Composable LazyItemScope.() -> Unit = {
    IntegrityStatItem("总记录数", integrityReport["totalRecords"].toString())
}
