/*
 * A do-nothing callback used as the action of the system settings sections.
 */
package com.melderen.app.ruanjian.admin

internal val SettingSectionAction = {  }
