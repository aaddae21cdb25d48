/*
 * Immutable record of an app entry (package, icon, text, media URLs, rating and install figures,
 * click and report URLs), built from a JSON object by fromJson or rebuilt from a Parcel, and
 * written back to a Parcel field by field. fromJson requires most keys and returns null when any
 * required key is missing or has the wrong type. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package app.model3;

import app.risk.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppResult implements Parcelable {

    public final String packageName;

    public final String iconUrl;

    public final String title;

    public final String description;

    public final String bannerUrl;

    /**
     * Never null: an empty list when no array was given, a fixed-size list backed by the passed
     * array otherwise, or an ArrayList when read from a Parcel.
     */
    public final List imageUrls;

    public final String videoUrl;

    public final long rateCount;

    public final double ratePoint;

    public final long installCount;

    public final String callToAction;

    public final String clickUrl;

    public final String showReportUrl;

    public final String platform;

    /**
     * Arguments are positional: the eighth (downloadCount) is stored in rateCount and the tenth
     * (rateCount) in installCount, so callers must pass the rate count eighth and the install
     * count tenth, as fromJson does.
     */
    public AppResult(String packageName,
            String iconUrl,
            String title,
            String description,
            String bannerUrl,
            String[] imageUrls,
            String videoUrl,
            long downloadCount,
            double rate,
            long rateCount,
            String callToAction,
            String clickUrl,
            String showReportUrl,
            String platform) {
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.bannerUrl = bannerUrl;
        this.imageUrls = imageUrls != null ? Arrays.asList(imageUrls) : Collections.emptyList();
        this.videoUrl = videoUrl;
        this.rateCount = downloadCount;
        this.ratePoint = rate;
        this.installCount = rateCount;
        this.callToAction = callToAction;
        this.clickUrl = clickUrl;
        this.showReportUrl = showReportUrl;
        this.platform = platform;
    }


    public static AppResult fromJson(JSONObject json) {
        try {
            String packageName = json.getString("packageName");
            String iconUrl = json.getString("iconUrl");
            String title = json.getString("title");
            // Optional keys: a missing description, bannerUrl or videoUrl becomes an empty string
            // instead of failing the parse.
            String description = json.optString("description", "");
            String bannerUrl = json.optString("bannerUrl", "");
            String videoUrl = json.optString("videoUrl", "");
            long rateCount = json.getLong("rateCount");
            double ratePoint = json.getDouble("ratePoint");
            long installCount = json.getLong("installCount");
            String callToAction = json.getString("callToAction");
            String clickUrl = json.getString("clickUrl");
            String showReportUrl = json.getString("showReportUrl");
            String platform = json.getString("platform");
            // imageUrls is required; a missing key or a non-array value throws, and the method
            // returns null.
            JSONArray imgArray = json.getJSONArray("imageUrls");
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < imgArray.length(); i++) {
                String imageUrl = imgArray.getString(i);
                if (imageUrl != null) {
                    imageUrls.add(imageUrl);
                }
            }
            return new AppResult(packageName, iconUrl, title, description, bannerUrl,
                    imageUrls.toArray(new String[0]), videoUrl, rateCount, ratePoint, installCount,
                    callToAction, clickUrl, showReportUrl, platform);
        } catch (JSONException e) {
        }
        // Reached only when a required key is missing or has the wrong type.
        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public String toString() {
        return StringUtils.appendStringsTo(new StringBuilder("AppResult(").append(packageName).append(',')
                .append(iconUrl).append(',').append(title).append(',').append(description).append(',')
                .append(Arrays.toString(imageUrls.toArray())).append(videoUrl).append(',').append(rateCount)
                .append(',').append(ratePoint).append(',').append(installCount).append(',').append(callToAction)
                .append(',').append(clickUrl).append(','), showReportUrl, ",}");
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format: it must match the read order in the Parcel
        // constructor field for field, including the string list in sixth place.
        parcel.writeString(this.packageName);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.bannerUrl);
        parcel.writeStringList(this.imageUrls);
        parcel.writeString(this.videoUrl);
        parcel.writeLong(this.rateCount);
        parcel.writeDouble(this.ratePoint);
        parcel.writeLong(this.installCount);
        parcel.writeString(this.callToAction);
        parcel.writeString(this.clickUrl);
        parcel.writeString(this.showReportUrl);
        parcel.writeString(this.platform);
    }
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<AppResult> CREATOR = new com.fenreria.sdk.a_2(18);

    public AppResult(Parcel parcel) {
        packageName = parcel.readString();
        iconUrl = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        bannerUrl = parcel.readString();
        // Reads the list written by writeStringList into a new ArrayList.
        imageUrls = parcel.createStringArrayList();
        videoUrl = parcel.readString();
        rateCount = parcel.readLong();
        ratePoint = parcel.readDouble();
        installCount = parcel.readLong();
        callToAction = parcel.readString();
        clickUrl = parcel.readString();
        showReportUrl = parcel.readString();
        platform = parcel.readString();
    }

}
