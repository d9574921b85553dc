// Stand-in for ImagePicker (com.lcw.library.imagepicker.ImagePicker): the builder the app chains to
// open the picker screen (activity.ImagePickerActivity). The screen returns the chosen file paths
// as a string array list under "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Holds one shared builder, so settings from an earlier chain carry into the next start; start
 * packs them into intent extras for ImagePickerActivity, while the image loader is not sent and is
 * only kept for getImageLoader.
 */
public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static volatile ImagePicker instance;

    String title;
    boolean showCamera;
    boolean showImage = true;
    boolean showVideo = true;
    boolean singleType;
    int maxCount = 1;
    ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) instance = new ImagePicker();
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("showCamera", showCamera);
        intent.putExtra("showImage", showImage);
        intent.putExtra("showVideo", showVideo);
        intent.putExtra("singleType", singleType);
        intent.putExtra("maxCount", maxCount);
        return intent;
    }

    /** The loader the picker screen draws its thumbnails with. */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
