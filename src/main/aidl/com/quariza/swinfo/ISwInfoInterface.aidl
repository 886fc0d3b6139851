// Device information this program (service.SwInfoService) gives other apps.
package com.quariza.swinfo;

import com.quariza.swinfo.ISwConnectListener;

interface ISwInfoInterface {
    String getDeviceSN();
    String getIMEI();
    String getSSID();
    String getIp();
    String getOsBuildVersion();
    boolean getConnectStatus();
    // One listener is kept; null clears it.
    void setConnectListener(ISwConnectListener listener);
}
