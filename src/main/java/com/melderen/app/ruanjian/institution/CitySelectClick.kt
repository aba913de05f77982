/*
 * Holds one city and passes it to onCitySelected each time it is invoked.
 */
package com.melderen.app.ruanjian.institution

class CitySelectClick(private val onCitySelected: (String) -> Unit, private val city: String) : () -> Unit {
    override fun invoke() = onCitySelected(city)
}
