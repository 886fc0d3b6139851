package com.quariza.shadowalk.ext

import inet.ipaddr.HostName
import inet.ipaddr.IPAddressString

/**
 * A valid host name that is not an IP address, e.g. "example.com"; a trailing ":port" is allowed.
 */
fun String.isDomainName(): Boolean {
    val hostName = HostName(this)
    return hostName.isValid && !hostName.isAddress
}

/**
 * An IPv4 or IPv6 address, with an optional prefix length, e.g. "10.0.0.1" or "fe80::1". The
 * library reads "" as the loopback address; here it is no address.
 */
fun String.isIpAddress(): Boolean = isNotEmpty() && IPAddressString(this).isIPAddress

/**
 * True when any character is a letter; hex digits of an IPv6 address count too.
 */
fun String.containsLetter(): Boolean = any { it.isLetter() }
