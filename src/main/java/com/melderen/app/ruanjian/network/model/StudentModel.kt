/*
 * Holds one student record that Gson decodes from JSON, each property bound to the key given in
 * its @SerializedName annotation.
 */
package com.melderen.app.ruanjian.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only parentPhone and parentName are nullable, and createdAt stays an unparsed string.
 */
data class StudentModel(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("realName") val realName: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("age") val age: Int,
    @SerializedName("grade") val grade: String,
    @SerializedName("school") val school: String,
    @SerializedName("parentPhone") val parentPhone: String?,
    @SerializedName("parentName") val parentName: String?,
    @SerializedName("status") val status: String,
    @SerializedName("createdAt") val createdAt: String
)
