/*
 * Lists three notification kinds: system notices, messages and updates.
 */
package com.melderen.app.ruanjian

enum class NotificationType {
    SYSTEM, MESSAGE, UPDATE
}
