// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.utils.TUIKitConstants), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

import java.io.File;

public class TUIKitConstants {
    public static String IMAGE_DOWNLOAD_DIR;
    public static String VIDEO_DOWNLOAD_DIR;
    public static String RECORD_DOWNLOAD_DIR;

    /** The download folders live in the app's own storage; TUIKit.init sets and creates them. */
    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        String media = base.getAbsolutePath();
        IMAGE_DOWNLOAD_DIR = media + "/image/download/";
        VIDEO_DOWNLOAD_DIR = media + "/video/download/";
        RECORD_DOWNLOAD_DIR = media + "/record/download/";
        new File(IMAGE_DOWNLOAD_DIR).mkdirs();
        new File(VIDEO_DOWNLOAD_DIR).mkdirs();
        new File(RECORD_DOWNLOAD_DIR).mkdirs();
    }
}
