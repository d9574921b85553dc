// Stand-in for JPush (cn.jpush.android.service.JCommonService): a plain stand-in; no push service is reached, it only lets the
// calling code run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
