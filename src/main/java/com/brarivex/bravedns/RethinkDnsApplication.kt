/*
 * Exposes a mutable, process-wide DEBUG flag that stays true unless code reassigns it.
 */
package com.brarivex.bravedns

class RethinkDnsApplication {
    companion object {
        var DEBUG = true
    }
}
