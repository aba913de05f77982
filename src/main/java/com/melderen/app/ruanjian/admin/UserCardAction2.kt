/*
 * A do-nothing callback passed as the second action of every user card.
 */
package com.melderen.app.ruanjian.admin

internal val UserCardAction2 = { }
