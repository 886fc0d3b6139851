// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: the capture thread's surface, here only
// its name.
package org.webrtc;

public class SurfaceTextureHelper {
    public final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
