// Stand-in for WebRTC's org.webrtc.VideoTrack: a video track fed by a VideoSource.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
}
