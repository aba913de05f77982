/*
 * Builds a callback that always reports tab index 2 to onTabSelected.
 */
package com.melderen.app.ruanjian.teacher

fun TeacherBottomNavigationSelectTab2(
    onTabSelected: (Int) -> Unit
): () -> Unit {
    return {
        onTabSelected(2)
    }
}
