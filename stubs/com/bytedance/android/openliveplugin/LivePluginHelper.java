// Stand-in for the live SDK's plugin helper (outside code, not served by a registry): hands out a live room
// service that writes each call to the log.
package com.bytedance.android.openliveplugin;

import android.util.Log;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

import java.util.Arrays;

public final class LivePluginHelper {

    private static final IOuterLiveRoomService SERVICE = new IOuterLiveRoomService() {
        @Override
        public Object callExpandMethod(String method, Object... args) {
            Log.i("IOuterLiveRoomService", method + " " + Arrays.toString(args));
            return null;
        }
    };

    public static IOuterLiveRoomService getLiveRoomService() {
        return SERVICE;
    }
}
