package filechooser;

import android.app.Activity;
import android.content.Intent;

import com.fenreria.sdk.AdWebView2;

/**
 * The ad activity that starts the file picker for a page; the picked file goes back to the web
 * view that asked, once.
 */
public abstract class FileChooserHostImpl extends Activity implements FileChooserHost {
    public int requestCode;
    public AdWebView2 pendingWebView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdWebView2 webView = this.pendingWebView;
        if (requestCode == this.requestCode && webView != null) {
            this.pendingWebView = null;
            webView.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
