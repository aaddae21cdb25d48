/*
 * On each invoke, returns the Executors instance that ServiceRegistry's getOrBuild gives for the
 * stored context.
 */
package com.vungle.ads

import android.content.Context
import executor.Executors

private class ServiceLocatorProvider(private val context: Context) : () -> Executors {
    override fun invoke(): Executors {
        return ServiceRegistry.getInstance(context).getOrBuild(Executors::class.java)
    }
}
