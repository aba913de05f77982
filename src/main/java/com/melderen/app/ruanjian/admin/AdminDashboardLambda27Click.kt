/*
 * Click handler for the report quick action; invoking it does nothing.
 */
package com.melderen.app.ruanjian.admin

/** 快捷操作 - 查看举报（点击时不执行任何操作） */
internal object AdminDashboardLambda27Click : Function0<Unit> {
    override fun invoke() {}
}
