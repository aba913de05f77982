/*
 * Click handler that always asks onPageChange to switch to the "messages" page.
 */
package com.melderen.app.ruanjian.institution

class MessagesTabClick(private val onPageChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onPageChange("messages")
}
