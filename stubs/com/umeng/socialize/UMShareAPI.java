// Stand-in for the Umeng SDK (com.umeng.socialize.UMShareAPI): a plain stand-in; no share, sign-in or analytics service is
// reached, it only lets the calling code run.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
