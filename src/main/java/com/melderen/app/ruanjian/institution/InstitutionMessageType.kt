package com.melderen.app.ruanjian.institution

/**
 * Kind of content carried by a chat message.
 */
enum class InstitutionMessageType {
    TEXT,
    IMAGE,
    SYSTEM
}
