package adlayout;

import android.content.Context;

import layout.NativeTemplateBuilder;

import nativead.NativeViewHolder;

/**
 * Builds the view holder of a native ad layout in two steps: configure() finds the text views
 * (title, body, advertiser), applyLayout() the icon, media and call-to-action views.
 */
public final class AdLayoutBuilder {
    public final NativeTemplateBuilder builder;

    public AdLayoutBuilder(Context context, int layoutId) {
        this.builder = new NativeTemplateBuilder(context, layoutId);
    }

    public void configure() {
        this.builder.bindTitle();
        this.builder.bindBody();
        this.builder.bindAdvertiser();
    }

    public void applyLayout() {
        this.builder.bindIcon();
        this.builder.bindMedia();
        this.builder.bindCallToAction();
    }

    public NativeViewHolder build() {
        return this.builder.build();
    }
}
