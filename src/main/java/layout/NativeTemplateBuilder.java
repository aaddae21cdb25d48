package layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltefen.viruscleaner.R;

import nativead.NativeViewHolder;

/**
 * Builds the view holder of a native ad template: the layout is inflated at once, and each bind
 * step looks up one of its views by the template's ids.
 */
public final class NativeTemplateBuilder {
    public final View root;
    public final NativeViewHolder holder = new NativeViewHolder();

    public NativeTemplateBuilder(Context context, int layoutId) {
        this.root = LayoutInflater.from(context).inflate(layoutId, null);
        this.holder.rootView = this.root;
    }

    public void bindTitle() {
        this.holder.titleView = this.root.findViewById(R.id.native_ad_title);
    }

    public void bindBody() {
        this.holder.bodyView = this.root.findViewById(R.id.native_ad_body);
    }

    public void bindIcon() {
        this.holder.iconView = this.root.findViewById(R.id.native_ad_icon);
    }

    public void bindMedia() {
        this.holder.mediaView = this.root.findViewById(R.id.native_ad_media);
    }

    public void bindCallToAction() {
        this.holder.callToActionView = this.root.findViewById(R.id.native_ad_cta);
    }

    public void bindAdvertiser() {
        this.holder.advertiserView = this.root.findViewById(R.id.native_ad_advertiser);
    }

    public NativeViewHolder build() {
        return this.holder;
    }
}
