/*
 * Wraps a tab callback into a no-argument action that always selects tab index 1.
 */
package com.melderen.app.ruanjian.teacher

private fun TeacherTabOneAction(onTabSelected: (Int) -> Unit): () -> Unit =
    { onTabSelected(1) }
