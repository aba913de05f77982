/*
 * Flips one target's membership in the selected set and sends the resulting new set to
 * onTargetsChange.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.AnnouncementTarget

internal class AnnouncementTargetToggle(
    private val selectedTargets: Set<AnnouncementTarget>,
    private val target: AnnouncementTarget,
    private val onTargetsChange: (Set<AnnouncementTarget>) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Works on a copy, so selectedTargets is left unchanged.
        val newTargets = selectedTargets.toMutableSet()

        // For example, with {A, B}, toggling A yields {B}, and toggling C yields {A, B, C}.
        if (newTargets.contains(target)) {
            newTargets.remove(target)
        } else {
            newTargets.add(target)
        }

        onTargetsChange(newTargets)
    }
}
