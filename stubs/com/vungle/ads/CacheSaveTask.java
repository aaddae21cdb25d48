// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

public interface CacheSaveTask {
}
