/*
 * Base class for factories whose create builds a service object; isSingleton defaults to true.
 */
package com.vungle.ads

internal abstract class ServiceFactory(private val serviceRegistry: ServiceRegistry, val isSingleton: Boolean = true) {
    abstract fun create(): Any
}
