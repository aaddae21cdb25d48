/*
 * Returns the shared ExecutorHolder after initializing it with the ad's I/O executor, on every
 * call.
 */
package com.vungle.ads

import com.vungle.ads.internal.util.ExecutorHolder

private class ExecutorInitializer(private val baseAd: BaseAd) : () -> ExecutorHolder {
    override fun invoke(): ExecutorHolder = ExecutorHolder.getInstance().apply {
        init(baseAd.executors.ioExecutor)
    }
}
