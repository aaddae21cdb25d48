// Stand-in for Google's User Messaging Platform (a consent service): the app's consent state.
package com.google.android.ump;

public final class ConsentInformation {
}
