// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.component.adexpress.dynamic.c;

public class k_2 {
}
