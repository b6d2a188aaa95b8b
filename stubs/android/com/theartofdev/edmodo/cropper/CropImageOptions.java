// Stand-in for android-image-cropper's options (com.theartofdev.edmodo:android-image-cropper),
// which the Maven registry here does not serve. Passed to CropImageActivity as a Parcelable.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public boolean showCropOverlay = true;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public CharSequence activityTitle;
    public CharSequence cropMenuCropButtonTitle;

    public CropImageOptions() {
    }

    /** Throws IllegalArgumentException for an aspect ratio that is not positive. */
    public void validate() {
        // Only the aspect ratio is checked here, unlike the library, whose validate also rejects
        // bad values of its many other options.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(showCropOverlay ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        TextUtils.writeToParcel(activityTitle, dest, flags);
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions o = new CropImageOptions();
            o.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            o.cropShape = CropImageView.CropShape.values()[in.readInt()];
            o.showCropOverlay = in.readInt() != 0;
            o.fixAspectRatio = in.readInt() != 0;
            o.aspectRatioX = in.readInt();
            o.aspectRatioY = in.readInt();
            o.activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            o.cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            return o;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
