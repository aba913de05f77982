/*
 * Handles a checkbox change for one target by sending a new target set that includes or excludes
 * it, based on the checked flag.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.AnnouncementTarget

internal class AnnouncementTargetCheckedChange(
    private val selectedTargets: Set<AnnouncementTarget>,
    private val target: AnnouncementTarget,
    private val onTargetsChange: (Set<AnnouncementTarget>) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Works on a copy so that selectedTargets is never mutated. Adding a target that is
        // already present, or removing an absent one, leaves the copy equal, and the callback
        // still fires.
        val newTargets = selectedTargets.toMutableSet()

        if (checked) {
            newTargets.add(target)
        } else {
            newTargets.remove(target)
        }

        onTargetsChange(newTargets)
    }
}
