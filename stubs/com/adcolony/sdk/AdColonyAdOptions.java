// Stand-in for the AdColony SDK (an ad service): loads nothing, answers no fill.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
