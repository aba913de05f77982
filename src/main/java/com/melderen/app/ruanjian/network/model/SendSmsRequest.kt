package com.melderen.app.ruanjian.network.model

import com.google.gson.annotations.SerializedName

// ================== 请求模型 ==================

data class SendSmsRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("type") val type: String = "REGISTER",
    @SerializedName("hasAgreedToPrivacy") val hasAgreedToPrivacy: Boolean = true
)
