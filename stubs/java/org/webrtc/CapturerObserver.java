// Stand-in for WebRTC's org.webrtc.CapturerObserver: the sink a capturer hands its frames to. No
// frames are made on the JVM, so it holds no member.
package org.webrtc;

public interface CapturerObserver {
}
