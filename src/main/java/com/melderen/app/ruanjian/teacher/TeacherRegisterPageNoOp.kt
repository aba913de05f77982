/*
 * Each call returns a new lambda with an empty body, for slots needing a () -> Unit.
 */
package com.melderen.app.ruanjian.teacher

// 空回调,不执行任何操作
fun TeacherRegisterPageNoOp(): () -> Unit {
    return { }
}
