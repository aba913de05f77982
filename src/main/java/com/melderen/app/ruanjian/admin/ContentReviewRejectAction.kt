package com.melderen.app.ruanjian.admin

/**
 * Does nothing when invoked, like the approve action. Every review card shares this one instance.
 */
internal val ContentReviewRejectAction = {  }
