/*
 * Wraps the favorite-teacher lookup as a no-argument function object that callers invoke to get
 * the list.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.FavoriteData
import com.melderen.app.ruanjian.data.Teacher

/** 提供当前收藏的老师列表 */
internal object FavoriteTeachersProvider : () -> List<Teacher> {
    /**
     * Holds no state, so each call asks FavoriteData again.
     */
    override fun invoke(): List<Teacher> = FavoriteData.getFavoriteTeachers()
}
