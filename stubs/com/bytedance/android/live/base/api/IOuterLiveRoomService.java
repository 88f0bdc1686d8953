// Stand-in for the live SDK's room service interface (outside code, not served by a registry).
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    Object callExpandMethod(String method, Object... args);
}
