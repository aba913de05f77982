/*
 * Carries a teacher application as a request body that Gson serializes under the keys given in
 * each @SerializedName annotation.
 */
package com.melderen.app.ruanjian.network.model

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so callers must supply every field, and certificates goes out as a JSON
 * array of strings.
 */
data class TeacherApplyRequest(
    @SerializedName("realName") val realName: String,
    @SerializedName("idCard") val idCard: String,
    @SerializedName("education") val education: String,
    @SerializedName("major") val major: String,
    @SerializedName("teachingExperience") val teachingExperience: Int,
    @SerializedName("certificates") val certificates: List<String>,
    @SerializedName("introduction") val introduction: String,
    @SerializedName("specialties") val specialties: String
)
