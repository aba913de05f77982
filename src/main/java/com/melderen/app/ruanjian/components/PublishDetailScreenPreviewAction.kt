package com.melderen.app.ruanjian.components

// No-op back action used by the preview
private fun PublishDetailScreenPreviewAction() {
}
