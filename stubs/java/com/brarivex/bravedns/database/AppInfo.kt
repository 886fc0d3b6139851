/* Stand-in for the embedded firewall library's app record: the members its callers read. */
package com.brarivex.bravedns.database

class AppInfo(val packageName: String, val uid: Int)
