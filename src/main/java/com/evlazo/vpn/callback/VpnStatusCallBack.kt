/*
 * Declares a single-method callback interface that delivers a boolean VPN status flag to
 * implementers.
 */
package com.evlazo.vpn.callback

interface VpnStatusCallBack {
    fun vpnStatus(isStart: Boolean)
}
