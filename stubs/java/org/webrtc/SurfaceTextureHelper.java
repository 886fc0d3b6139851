// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: the capture thread's surface, which the
// JVM does not have.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
