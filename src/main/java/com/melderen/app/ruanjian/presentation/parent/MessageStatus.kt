package com.melderen.app.ruanjian.presentation.parent

// Message status enum
enum class MessageStatus {
    /**
     * No transitions are enforced here; FAILED can sit beside any other state.
     */
    SENDING, SENT, DELIVERED, READ, FAILED
}
