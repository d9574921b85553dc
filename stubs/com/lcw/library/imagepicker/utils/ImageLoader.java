// Stand-in for ImagePicker (com.lcw.library.imagepicker.utils.ImageLoader): how the picker screen
// loads its thumbnails and previews; the app supplies it (tools/GlideLoader).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
