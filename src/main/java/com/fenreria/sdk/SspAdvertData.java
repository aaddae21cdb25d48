package com.fenreria.sdk;

/**
 * The ad record of type "ssp".
 */
public class SspAdvertData extends AdvertData {
}
