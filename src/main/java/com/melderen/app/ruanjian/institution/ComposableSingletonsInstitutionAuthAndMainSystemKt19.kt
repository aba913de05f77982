/*
 * Holds one composable lambda that draws a placeholder course card for a lazy list item. The
 * caller passes a zero-based item index. It becomes a number that feeds the title, the teacher
 * line and a learner count. A white card with 2 dp elevation wraps a padded column of the three
 * text lines. Text colors come from DesignSystem theme values.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The lambda is a public var, so it can be reassigned. Any list that reads it after that renders
 * the new content instead.
 */
internal object ComposableSingletonsInstitutionAuthAndMainSystemKt19 {
  // Sample course card shown for each list item; numbering starts at 1.
  public var courseCardItem: @Composable LazyItemScope.(Int) -> Unit =
      { index ->
          Card(
              modifier =
                  Modifier
                      .fillMaxWidth(),
              colors =
                  CardDefaults
                      .cardColors(
                          containerColor = Color.White,
                      ),
              elevation =
                  CardDefaults
                      .cardElevation(
                          defaultElevation = 2.dp,
                      ),
          ) {
              // The 16 dp padding applies on all four sides inside the card, which keeps the text
              // off the card's edges.
              Column(
                  modifier =
                      Modifier
                          .padding(
                              16.dp,
                          ),
              ) {
                  // The number is computed once so that all three lines agree: index 0 gives
                  // number 1, and index 2 gives 3.
                  val number = index + 1
                  // String concatenation joins the label and the number; index 2 gives "示例课程 3".
                  Text(
                      text =
                          "示例课程 " + number,
                      color =
                          DesignSystem
                              .textPrimary,
                      fontSize = 16.sp,
                      fontWeight =
                          FontWeight.Bold,
                  )
                  // Unlike the title, no space separates the label from the number here. The 4 dp
                  // top padding spaces this line below the title.
                  Text(
                      text =
                          "教师：示例教师" + number,
                      modifier =
                          Modifier
                              .padding(
                                  top = 4.dp,
                              ),
                      color =
                          DesignSystem
                              .textSecondary,
                      fontSize = 14.sp,
                  )
                  // Multiplication binds tighter than string concatenation, so the count is
                  // computed first. For example, index 2 gives 3 * 50 = 150, shown as "学习人数：150人".
                  Text(
                      text =
                          "学习人数：" + number * 50 + "人",
                      modifier =
                          Modifier
                              .padding(
                                  top = 4.dp,
                              ),
                      color =
                          DesignSystem
                              .accentGreen,
                      fontSize = 14.sp,
                  )
              }
          }
      }
}
