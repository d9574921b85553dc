// Stand-in for JPush (cn.jpush.android.service.JPushMessageReceiver): a plain stand-in; no push service is reached, it only lets the
// calling code run.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
