/*
 * A do-nothing callback passed to review cards as their approve handler.
 */
package com.melderen.app.ruanjian.admin

internal val ContentReviewApproveAction = {  }
