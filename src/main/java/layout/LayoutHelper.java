package layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltefen.viruscleaner.R;

import nativead.NativeViewHolder;

/**
 * Inflates a native ad layout and finds its title, body, icon, media, call to action and
 * advertiser views by their ids; a layout may leave any of them out.
 */
public abstract class LayoutHelper {
    public static NativeViewHolder create(Context context, int layoutId) {
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        NativeViewHolder holder = new NativeViewHolder();
        holder.rootView = root;
        holder.titleView = root.findViewById(R.id.native_ad_title);
        holder.bodyView = root.findViewById(R.id.native_ad_body);
        holder.iconView = root.findViewById(R.id.native_ad_icon);
        holder.mediaView = root.findViewById(R.id.native_ad_media);
        holder.callToActionView = root.findViewById(R.id.native_ad_cta);
        holder.advertiserView = root.findViewById(R.id.native_ad_advertiser);
        return holder;
    }
}
