// Stand-in for the file picker com.jaiselrahman:filepicker, which no registry here serves.
// Written from this app's callers (CartActivity, ChatChannelActivity, UploadPurchaseOrderActivity); not the library's code.
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

/** What the picker offers; passed to FilePickerActivity under the extra FilePickerActivity.CONFIGS. */
public class Configurations implements Parcelable {
    private final boolean checkPermission;
    private final boolean showImages;
    private final boolean showVideos;
    private final boolean showFiles;
    private final boolean showAudios;
    private final boolean imageCapture;
    private final int maxSelection;
    private final String[] suffixes;
    private final boolean skipZeroSizeFiles;

    private Configurations(Builder builder) {
        checkPermission = builder.checkPermission;
        showImages = builder.showImages;
        showVideos = builder.showVideos;
        showFiles = builder.showFiles;
        showAudios = builder.showAudios;
        imageCapture = builder.imageCapture;
        maxSelection = builder.maxSelection;
        suffixes = builder.suffixes;
        skipZeroSizeFiles = builder.skipZeroSizeFiles;
    }

    protected Configurations(Parcel in) {
        checkPermission = in.readByte() != 0;
        showImages = in.readByte() != 0;
        showVideos = in.readByte() != 0;
        showFiles = in.readByte() != 0;
        showAudios = in.readByte() != 0;
        imageCapture = in.readByte() != 0;
        maxSelection = in.readInt();
        suffixes = in.createStringArray();
        skipZeroSizeFiles = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPermission ? 1 : 0));
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (showVideos ? 1 : 0));
        dest.writeByte((byte) (showFiles ? 1 : 0));
        dest.writeByte((byte) (showAudios ? 1 : 0));
        dest.writeByte((byte) (imageCapture ? 1 : 0));
        dest.writeInt(maxSelection);
        dest.writeStringArray(suffixes);
        dest.writeByte((byte) (skipZeroSizeFiles ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isShowFiles() {
        return showFiles;
    }

    public boolean isShowAudios() {
        return showAudios;
    }

    public boolean isImageCaptureEnabled() {
        return imageCapture;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public String[] getSuffixes() {
        return suffixes;
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    public static class Builder {
        private boolean checkPermission;
        private boolean showImages = true;
        private boolean showVideos = true;
        private boolean showFiles;
        private boolean showAudios;
        private boolean imageCapture;
        private int maxSelection = -1;
        private String[] suffixes = new String[0];
        private boolean skipZeroSizeFiles;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        public Builder setShowAudios(boolean showAudios) {
            this.showAudios = showAudios;
            return this;
        }

        public Builder enableImageCapture(boolean imageCapture) {
            this.imageCapture = imageCapture;
            return this;
        }

        /** At most this many files (-1: no limit). */
        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        /** File name suffixes to offer, such as "pdf". */
        public Builder setSuffixes(String... suffixes) {
            this.suffixes = suffixes == null ? new String[0] : suffixes;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            this.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        public Configurations build() {
            return new Configurations(this);
        }
    }
}
