/*
 * A function object that builds a new WebViewAdContainer from the stored context on each invoke.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.WebViewAdContainer

private class AdContextProvider(private val context: Context) : () -> WebViewAdContainer {
    override fun invoke(): WebViewAdContainer {
        return WebViewAdContainer(context)
    }
}
