// Stand-in for an internal part of the IronSource LevelPlay SDK (an ad service): a network availability listener.
package com.ironsource;

public interface l9_2 {
    void a(boolean available);
}
