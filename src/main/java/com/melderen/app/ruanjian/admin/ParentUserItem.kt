/*
 * Renders the parent at a list index as a ParentUserCard whose actions go to that parent.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ParentUserItem(private val items: List<ParentUser>) {

	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		val parent = items[index]
		// A new handler is built for each composition, so actions stay bound to this specific
		// parent.
		ParentUserCard(
			parent = parent,
			onAction = ParentUserActionHandler(parent)
		)
	}
}
