/*
 * Carries the scan data of one installed app between components through a Parcel and serves as a
 * list key. writeToParcel and CREATOR must write and read the same fourteen fields in the same
 * order, with booleans as 1 or 0. permissions is not written, so a record that is read back has an
 * empty list. Identity rests on packageName alone, which lets a list find the stored record for a
 * package with remove or indexOf.
 */
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One installed app as the scan sees it: its file, hashes, the verdict of the scan server and the
 * ignore flag. Two records are equal when they name the same package.
 */
public final class AppScanRecord implements Parcelable {
    public static final Parcelable.Creator<AppScanRecord> CREATOR = new Parcelable.Creator<AppScanRecord>() {
        @Override
        public AppScanRecord createFromParcel(Parcel in) {
            AppScanRecord record = new AppScanRecord();
            record.packageName = in.readString();
            record.appName = in.readString();
            record.versionName = in.readString();
            record.versionCode = in.readInt();
            record.versionSdk = in.readInt();
            record.path = in.readString();
            record.md5 = in.readString();
            record.sha256 = in.readString();
            record.virusName = in.readString();
            // Any value but 1 reads as false, matching the 1 or 0 written below.
            record.isVirus = in.readInt() == 1;
            record.ignored = in.readInt() == 1;
            record.scanLevel = in.readInt();
            record.cacheSize = in.readLong();
            record.timestamp = in.readLong();
            return record;
        }

        @Override
        public AppScanRecord[] newArray(int size) {
            return new AppScanRecord[size];
        }
    };

    public String packageName;
    public String appName;
    public String versionName;
    public int versionCode;
    public int versionSdk;
    public String path;
    public String md5;
    public String sha256;
    public String virusName;
    public boolean isVirus;
    public boolean ignored;
    public int scanLevel;
    public long cacheSize;
    public long timestamp;
    public final ArrayList permissions = new ArrayList();

    /** A record without hashes must be sent again, whatever level it was scanned at. */
    public final boolean needsRescan() {
        // Both null and an empty string count as missing.
        return this.md5 == null || this.md5.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppScanRecord)) {
            return false;
        }
        String name = ((AppScanRecord) other).packageName;
        // A record with a null packageName equals only itself, and hashCode gives 0 for it, so
        // equal records always share a hash.
        return this.packageName != null && this.packageName.equals(name);
    }

    @Override
    public int hashCode() {
        return this.packageName == null ? 0 : this.packageName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new field has to be added here and in createFromParcel at the same position, or every
        // later field is read shifted.
        out.writeString(this.packageName);
        out.writeString(this.appName);
        out.writeString(this.versionName);
        out.writeInt(this.versionCode);
        out.writeInt(this.versionSdk);
        out.writeString(this.path);
        out.writeString(this.md5);
        out.writeString(this.sha256);
        out.writeString(this.virusName);
        out.writeInt(this.isVirus ? 1 : 0);
        out.writeInt(this.ignored ? 1 : 0);
        out.writeInt(this.scanLevel);
        out.writeLong(this.cacheSize);
        out.writeLong(this.timestamp);
    }
}
