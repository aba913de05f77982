/*
 * Wraps a tab callback into a no-argument action that always selects tab index 0.
 */
package com.melderen.app.ruanjian.teacher

private fun TeacherTabZeroAction(onTabSelected: (Int) -> Unit): () -> Unit =
    { onTabSelected(0) }
