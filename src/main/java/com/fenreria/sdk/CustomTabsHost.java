package com.fenreria.sdk;

/**
 * What a CustomTabsConnection reports the bound custom tabs service to.
 */
public interface CustomTabsHost {
}
