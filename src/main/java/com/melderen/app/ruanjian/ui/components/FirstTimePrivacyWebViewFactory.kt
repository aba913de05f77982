/*
 * Creates the dialog's WebView and starts loading a fixed page in it.
 */
package com.melderen.app.ruanjian.ui.components

import android.content.Context
import android.webkit.WebView

internal class FirstTimePrivacyWebViewFactory(
    private val context: Context
) : (Context) -> WebView {
    override fun invoke(it: Context): WebView {
        // The WebView is built from the constructor's context; the invoke argument is ignored.
        val webView = WebView(context)
        webView.loadUrl("https://privacy-policy.example/")
        return webView
    }
}
