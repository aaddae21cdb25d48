// Stand-in for an internal part of the IronSource SDK, an ad service: a listener of the app's foreground and background changes.
package com.ironsource;

public interface h8_2 {
    void a();
    void b();
    void c();
    void d();
}
