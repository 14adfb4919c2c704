// Stand-in for the file picker com.jaiselrahman:filepicker, which no registry here serves.
// Written from this app's callers (CartActivity, ChatChannelActivity, UploadPurchaseOrderActivity); not the library's code.
package com.jaiselrahman.filepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** One picked file, as returned in the result extra FilePickerActivity.MEDIA_FILES. */
public class MediaFile implements Parcelable {
    private final Uri uri;
    private final String path;
    private final String name;

    public MediaFile(Uri uri, String path, String name) {
        this.uri = uri;
        this.path = path;
        this.name = name;
    }

    protected MediaFile(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    /** The file path for a file:// Uri, else the Uri's path. */
    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
