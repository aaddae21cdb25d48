// Stand-in for an internal helper of the Material date picker (a library class under a shrunk name).
package com.google.android.material.datepicker;

public class r_2 {
    public void a() {
    }
}
