/*
 * Pairs a list of nearby institutions with an integer total.
 */
package com.melderen.app.ruanjian.network

data class NearbyInstitutionsData(
    val institutions: List<NearbyInstitution>,
    val total: Int
)
