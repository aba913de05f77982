/*
 * Enum of user management types, with PARENTS as its only constant.
 */
package com.melderen.app.ruanjian.admin

enum class UserManagementType {
    PARENTS
}
