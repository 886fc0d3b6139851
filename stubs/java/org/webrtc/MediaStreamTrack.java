// Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a track with its id and kind.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return "video";
    }
}
