/*
 * Holds a teacher record that Gson decodes, with the eight TeacherApplyRequest fields under the
 * same keys plus id, userId, rating, studentCount, status and createdAt.
 */
package com.melderen.app.ruanjian.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike StudentModel, no property here is nullable, rating is a Double, and createdAt stays an
 * unparsed string.
 */
data class TeacherModel(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("realName") val realName: String,
    @SerializedName("idCard") val idCard: String,
    @SerializedName("education") val education: String,
    @SerializedName("major") val major: String,
    @SerializedName("teachingExperience") val teachingExperience: Int,
    @SerializedName("certificates") val certificates: List<String>,
    @SerializedName("introduction") val introduction: String,
    @SerializedName("specialties") val specialties: String,
    @SerializedName("rating") val rating: Double,
    @SerializedName("studentCount") val studentCount: Int,
    @SerializedName("status") val status: String,
    @SerializedName("createdAt") val createdAt: String
)
