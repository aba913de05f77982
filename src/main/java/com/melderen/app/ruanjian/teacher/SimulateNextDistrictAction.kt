package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.utils.LocationInfo
import com.melderen.app.ruanjian.utils.LocationManager

internal class SimulateNextDistrictAction(private val locationInfo: LocationInfo) : () -> Unit {
    // Cycles to the next district; an unknown district wraps to the first entry.
    override operator fun invoke() {
        val districts = listOf("鼓楼区", "台江区", "仓山区", "晋安区", "马尾区")
        // indexOf gives -1 for a district not in the list, so the next index is 0 and the cycle
        // restarts at the first entry.
        val currentIndex = districts.indexOf(locationInfo.districtName)
        // The modulo wraps the last entry back to the first; for index 4, (4 + 1) % 5 = 0.
        val nextIndex = (currentIndex + 1) % districts.size
        LocationManager.simulateLocation(districts[nextIndex])
    }
}
