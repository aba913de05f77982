/*
 * Maps a parent card's action string to a ban or unban of that parent, by name.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.UserManagementDatabase

internal class ParentUserActionHandler(private val parent: ParentUser) : (String) -> Unit {
	override fun invoke(action: String) {
		// Strings other than "ban" or "unban" do nothing.
		when (action) {
			"ban" -> UserManagementDatabase.banUser(parent.name, "管理员手动封禁", "admin")
			"unban" -> UserManagementDatabase.unbanUser(parent.name, "admin")
		}
	}
}
