/* Stand-in for the embedded firewall library's screen that asks for the VPN consent. */
package com.brarivex.bravedns.ui

import android.app.Activity

class PrepareVpnActivity : Activity()
