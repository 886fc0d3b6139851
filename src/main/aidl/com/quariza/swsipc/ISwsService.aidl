// The privileged plugin app (com.quariza.shadowalkservice, action
// com.quariza.shadowalkservice.PluginService): runs shell commands and events for this program.
package com.quariza.swsipc;

import android.os.Bundle;
import com.quariza.swsipc.IExecuteCmdCallBack;
import com.quariza.swsipc.ISwsServiceCallback;
import com.quariza.shadowalkservice.ICountdownCallBack;

interface ISwsService {
    // Runs cmd with the plugin's rights; cb hears success, standard output and error output.
    void runCmd(String cmd, IExecuteCmdCallBack cb);
    // Events: 1 dynamic host (DYNAMIC_HOST_KEY), 4 and 5 remote control, 10 Wi-Fi connect
    // ("wifiConfiguration"); extras may be null.
    void executeEvent(byte event, in Bundle extras);
    void registerCallback(ISwsServiceCallback cb);
    void unregisterCallback(ISwsServiceCallback cb);
    // Shows a countdown dialog; cb hears each tick and the end.
    void showCountdownDialog(String tag, int seconds, String title, String message, boolean cancelable,
            String confirmText, String cancelText, ICountdownCallBack cb);
    // Tells the plugin an OS update is being installed.
    void otaUpdating();
}
