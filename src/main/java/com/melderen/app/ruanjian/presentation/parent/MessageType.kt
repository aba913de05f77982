package com.melderen.app.ruanjian.presentation.parent

// Message type enum
enum class MessageType {
    /**
     * SYSTEM appears alongside user content types; nothing here restricts its sender.
     */
    TEXT, IMAGE, VOICE, SYSTEM
}
