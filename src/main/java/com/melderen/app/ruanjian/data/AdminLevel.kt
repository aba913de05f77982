/*
 * Enumerates the three admin levels; AdminSettings defaults to JUNIOR.
 */
package com.melderen.app.ruanjian.data

enum class AdminLevel {
    SUPER, SENIOR, JUNIOR
}
