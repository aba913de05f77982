/*
 * Callback that reports score minus 10 when score is above 0, otherwise nothing.
 */
package com.melderen.app.ruanjian.teacher

private class ScoreDecrement(private val score: Int, private val onScoreChange: (Int) -> Unit) :
  () -> Unit {
  override fun invoke() {
    if (score > 0) onScoreChange(score - 10)
  }
}
