// Stand-in for WebRTC's org.webrtc.SdpObserver (no registry serves the WebRTC Android library):
// only the members the project calls.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
