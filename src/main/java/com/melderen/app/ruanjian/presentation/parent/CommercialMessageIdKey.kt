/*
 * Maps a commercial message to its id so it can serve as a key.
 */
package com.melderen.app.ruanjian.presentation.parent

private object CommercialMessageIdKey : (CommercialMessage) -> Any {
    override fun invoke(message: CommercialMessage): Any {
        return message.id
    }
}
