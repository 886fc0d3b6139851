// Stand-in for WebRTC's org.webrtc.MediaConstraints: the project passes it empty.
package org.webrtc;

public class MediaConstraints {
}
