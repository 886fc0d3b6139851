// Stand-in for WebRTC's org.webrtc.PeerConnection: only the members the project calls. The offer
// holds one send-only m= section per track added; once an answer that carries media is set, the
// connection reports CHECKING and then CONNECTED (there is no ICE or media transport on the JVM).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);
    }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    private final Observer observer;
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
        return new RtpSender();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < tracks.size(); i++) {
            sdp.append("m=").append(tracks.get(i).kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=setup:actpass\r\n")
                    .append("a=sendonly\r\n")
                    .append("a=rtpmap:96 H264/90000\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        sdpObserver.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp.description == null || !sdp.description.contains("m=")) {
            sdpObserver.onSetFailure("Failed to set remote answer sdp: no media section");
            return;
        }
        sdpObserver.onSetSuccess();
        if (sdp.type == SessionDescription.Type.ANSWER) {
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    public void close() {
        closed = true;
    }

    public void dispose() {
        closed = true;
    }
}
