/*
 * Fills a lazy list with one leading item, then one slot for each entry in membershipPackages.
 * Every slot is drawn by a single MembershipItem built on each invocation.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

internal class MembershipPackagesList(
    private val currentLevel: UnifiedMembershipLevel,
    private val onUpgrade: (UnifiedMembershipLevel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = `ComposableSingletons$ParentComponentsKt`.`lambda-36`)
        val packages = membershipPackages
        val count = packages.size
        val itemContent = MembershipItem(packages, currentLevel, onUpgrade)
        // With a null key, items are identified by position, and every package maps to a null
        // content type.
        lazyColumn.items(count, null, MembershipContentType(NullMembershipItemKey, packages)) { itemContent(this, it) }
    }
}
