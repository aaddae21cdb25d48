// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.MBridgeSDK;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDKFactory {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final String NO_FILL = "no fill";

    public static MBridgeSDK getMBridgeSDK() {
        return new MBridgeSDK() {
            @Override
            public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("appKey", appKey);
                return map;
            }

            @Override
            public void init(Map<String, String> configuration, Context context, final SDKInitStatusListener listener) {
                // In this stub init always reports success on the main thread and ignores the
                // configuration and context, whereas the Mintegral SDK can report an init failure.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInitSuccess();
                    }
                });
            }
        };
    }
}
