package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.Student

/**
 * 空的学生回调函数
 */
val StudentCallback: (Student) -> Unit = { }
