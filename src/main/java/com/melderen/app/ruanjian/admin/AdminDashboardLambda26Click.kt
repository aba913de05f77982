package com.melderen.app.ruanjian.admin

/** 快捷操作 - 发送通知（与查看举报一样，点击时不执行任何操作） */
internal object AdminDashboardLambda26Click : Function0<Unit> {
    /**
     * The quick-action items are fixed singletons that capture no state, so the tap has no effect.
     */
    override fun invoke() {}
}
