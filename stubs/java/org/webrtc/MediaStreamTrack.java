// Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a track of some kind.
package org.webrtc;

public class MediaStreamTrack {
    public String kind() {
        return "video";
    }
}
