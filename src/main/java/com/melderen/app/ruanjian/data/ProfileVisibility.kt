/*
 * Defines three profile visibility levels, from open to everyone down to the owner alone.
 */
package com.melderen.app.ruanjian.data

import androidx.annotation.Keep

@Keep
enum class ProfileVisibility {
    PUBLIC,    // 公开
    FRIENDS,   // 仅关注者可见
    PRIVATE    // 仅自己可见
}
