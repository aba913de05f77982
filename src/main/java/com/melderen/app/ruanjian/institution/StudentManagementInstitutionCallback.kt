/*
 * A callback that accepts an Institution and deliberately does nothing.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.Institution

internal object StudentManagementInstitutionCallback : Function1<Institution, Unit> {
    override fun invoke(it: Institution) {}
}
