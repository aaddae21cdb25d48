/*
 * A FrameLayout that shows an ad's advertiser badge. The constructor inflates a fixed layout into
 * this view, looks up the icon, the sponsored label and the AdChoices container, and can set the
 * icon from an XML attribute. After that, setSponsoredLabel switches between showing the icon and
 * showing the text, and setAdChoicesView swaps the AdChoices content.
 */
package com.garterix.ads.mediation.adapter.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garterix.ads.mediation.adapter.R$styleable;

public class AdvertiserView extends FrameLayout {

    public ImageView iconView;
    public TextView sponsoredLabelView;
    public FrameLayout adChoicesContainer;

    public AdvertiserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // inflate attaches the layout to this view, so the lookups below search this view's
        // children.
        View container = inflate(context, 2131558461, this);

        iconView = container.findViewById(2131362559);
        sponsoredLabelView = container.findViewById(2131362562);
        adChoicesContainer = container.findViewById(2131362560);

        // attrs is null when the view is built in code; the icon then keeps whatever the layout
        // gives it.
        if (attrs != null) {
            //2. Nhận Các thuộc tính từ XML
            TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.attrs);

            //3. Thiết lập Giao diện Mặc định cho Logo Quảng cáo (Logo Mock)
            Drawable iconDrawable = array.getDrawable(0);
            //Nếu có drawable trong attrs.xml thì set vào iconView
            if (iconDrawable != null) {
                // Index 0 matches the single entry in R$styleable.attrs.
                this.iconView.setImageDrawable(iconDrawable);
            }

            //Giải phóng TypedArray khi done
            array.recycle();
        }
    }

    public TextView getSponsoredLabel() {
        return sponsoredLabelView;
    }

    /**
     * removeAllViews first keeps at most one AdChoices view in the container; the view passed in
     * must not already have a parent, or addView throws IllegalStateException.
     */
    public void setAdChoicesView(View adChoicesView) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0, params);
    }

    /**
     * A null or empty label shows the icon and hides the text; any other label, for example
     * "Sponsored", replaces the icon with that text.
     */
    public void setSponsoredLabel(String sponsoredLabel) {
        if (TextUtils.isEmpty(sponsoredLabel)) {
            iconView.setVisibility(VISIBLE);
            sponsoredLabelView.setVisibility(GONE);
        } else {
            iconView.setVisibility(GONE);
            sponsoredLabelView.setVisibility(VISIBLE);
            sponsoredLabelView.setText(sponsoredLabel);
        }
    }
}
