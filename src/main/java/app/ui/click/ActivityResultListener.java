package app.ui.click;

import android.content.Intent;

/**
 * Takes an activity result that its host activity hands on.
 */
public interface ActivityResultListener {
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
