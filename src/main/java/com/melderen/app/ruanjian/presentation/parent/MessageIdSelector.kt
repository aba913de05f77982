/*
 * Function object that returns a SimpleMessage's id, typed as Any.
 */
package com.melderen.app.ruanjian.presentation.parent

object MessageIdSelector : (SimpleMessage) -> Any {
    override fun invoke(message: SimpleMessage): Any {
        return message.id
    }
}
