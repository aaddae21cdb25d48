/*
 * LiveData observer whose kind decides what its two held objects are and how the emitted value is
 * applied. Kind 0 shows or hides a clean button and an expander layout from a Boolean. Kind 1
 * re-enables a pager adapter and reveals a gold view when the value is true. Other kinds react to
 * an AppEvent with a posted task or a dialog, then clear the ad session holder.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import event.AppEvent;

import ui.dialog.OptionDialog;

import app.lists.SwitchablePagerAdapter;

import app.ads2.AdSessionHolder;

public final class ViewVisibilityObserver implements Observer {
    public final Object first;
    public final Object second;
    public final int kind;

    public ViewVisibilityObserver(int kind, Object f, Object s) {
        this.kind = kind;
        this.first = f;
        this.second = s;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                View cleanButton = (View)first;
                View layoutExpanders = (View)second;
                Boolean state = (Boolean) o;
                // When hiding, the button uses INVISIBLE so its space stays reserved, while the
                // expanders use GONE and collapse. Clickability follows visibility, so the hidden
                // button cannot be tapped.
                if (state) {
                    cleanButton.setVisibility(View.VISIBLE);
                    cleanButton.setClickable(true);
                    layoutExpanders.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.INVISIBLE);
                    cleanButton.setClickable(false);
                    layoutExpanders.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                SwitchablePagerAdapter adapter = (SwitchablePagerAdapter)first;
                LinearLayout goldView = (LinearLayout)second;
                Boolean state = (Boolean) o;
                // A false value changes nothing, so once shown the gold view stays visible and the
                // adapter stays enabled.
                if (state) {
                    // notifyDataSetChanged runs only when the flag actually flips, so repeated
                    // true values do not rebuild the pager.
                    if (adapter.disabled) {
                        adapter.disabled = false;
                        adapter.notifyDataSetChanged();
                    }
                    goldView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                AppCompatActivity owner = (AppCompatActivity) first;
                AdSessionHolder holder = (AdSessionHolder) second;
                AppEvent state = (AppEvent) o;
                // A null event is ignored and the holder is left as is. Cases follow AppEvent
                // declaration order, so reordering its constants changes behaviour; ordinal 0 and
                // others only reset the holder.
                if (state != null) {
                    switch (state.ordinal()) {
                        case 1: {
                            // The task is posted to the main looper, so it runs after the current
                            // dispatch instead of inside it.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new androidx.lifecycle.f_2(owner, 11));
                            break;
                        }
                        case 2: {
                            OptionDialog dialog = new OptionDialog(owner, 0);
                            dialog.content = new androidx.core.view.inputmethod.a_2(dialog, 16);
                            dialog.show();
                            break;
                        }
                        case 3: {
                            OptionDialog dialog = new OptionDialog(owner, 1);
                            dialog.content = new androidx.core.view.inputmethod.a_2(dialog, 17);
                            dialog.show();
                        }
                    }
                    holder.update(null);
                }
            }
        }

    }
}
