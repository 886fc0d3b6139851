package com.quariza.shadowalk.wifi

import android.content.Context

/**
 * Takes raw strings; every argument except context and isHidden may be null.
 */
internal fun connectWifi(
    context: Context,
    securityType: String?,
    SSID: String?,
    password: String?,
    isHidden: Boolean,
    anonymousIdentity: String?,
    identity: String?,
    identityPwd: String?,
    eapMethod: String?,
    phase2Method: String?,
    caCertificatePath: String?,
    userCertificatePath: String?,
    userCertificatePwd: String?,
) {
    // Failures while connecting are swallowed; the caller does not get a result.
    try {
        // The EAP and phase-2 names are converted inside the try, so conversion failures are
        // swallowed too.
        WifiConnector.tryToConnect(
            context, securityType, SSID, password, isHidden, anonymousIdentity, identity, identityPwd,
            WifiConnector.toEapMethod(eapMethod), WifiConnector.toPhase2Method(phase2Method),
            caCertificatePath, userCertificatePath, userCertificatePwd)
    } catch (_: Throwable) {
    }
}
