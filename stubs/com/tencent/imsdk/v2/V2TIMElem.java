// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMElem): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class V2TIMElem {
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /**
     * "Downloading" a file of a message copies the file the message was made from (kept in this
     * process) to the path asked for; the callback runs on the main thread, as the SDK's does.
     */
    static void download(String source, String target, V2TIMDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File from = source == null ? null : new File(source);
        if (from == null || !from.isFile()) {
            main.post(() -> {
                if (callback != null) callback.onError(6004, "file not found: " + source);
            });
            return;
        }
        try {
            File to = new File(target);
            if (to.getParentFile() != null) to.getParentFile().mkdirs();
            long total = from.length();
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            main.post(() -> {
                if (callback != null) {
                    callback.onProgress(new V2ProgressInfo(total, total));
                    callback.onSuccess();
                }
            });
        } catch (IOException e) {
            main.post(() -> {
                if (callback != null) callback.onError(6004, String.valueOf(e.getMessage()));
            });
        }
    }
}
