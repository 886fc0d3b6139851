// Stand-in for WebRTC's org.webrtc.RtpSender: what addTrack gives back (the project keeps none).
package org.webrtc;

public class RtpSender {
}
