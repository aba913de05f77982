/*
 * Click action that removes one specialty from the shared list by writing a new filtered list into
 * the state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class RemoveSpecialtyField(
   @JvmField val specialtyFields: MutableState<List<String>>,
   @JvmField val specialty: String
) : Function0<Unit> {
   override fun invoke() {
      // Every equal entry is dropped, so duplicates disappear together, and assigning a new list
      // lets Compose redraw whatever reads this state.
      specialtyFields.value = specialtyFields.value.filter { it != specialty }
   }
}
