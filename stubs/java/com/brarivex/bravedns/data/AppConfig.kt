/* Stand-in for the embedded firewall library's settings; Firewall injects it and reads nothing. */
package com.brarivex.bravedns.data

class AppConfig
