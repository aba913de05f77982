/*
 * Message kinds; the mock feed in RealtimeManager emits only SYSTEM.
 */
package com.melderen.app.ruanjian.core.data

enum class MessageType {
    TEXT,
    IMAGE,
    FILE,
    VOICE,
    SYSTEM,
    COURSE,
    NOTIFICATION
}
