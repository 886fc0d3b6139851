package com.quariza.shadowalk.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class HostExtTest {

    private fun classify(s: String) = listOf(s.isDomainName(), s.isIpAddress(), s.containsLetter())

    @Test
    fun domainIsADomainWithLetters() {
        assertEquals(listOf(true, false, true), classify("example.com"))
        assertEquals(listOf(true, false, true), classify("api.sub.example.co.uk"))
    }

    @Test
    fun ipv4IsAnAddressWithoutLetters() {
        assertEquals(listOf(false, true, false), classify("10.0.0.1"))
    }

    @Test
    fun ipv6IsAnAddressButItsHexDigitsCountAsLetters() {
        assertEquals(listOf(false, true, true), classify("fe80::1"))
        assertEquals(listOf(false, true, true), classify("2001:db8::8a2e:370:7334"))
    }

    @Test
    fun junkIsNeitherDomainNorAddress() {
        assertEquals(listOf(false, false, true), classify("not a host"))
        assertEquals(listOf(false, false, false), classify("999.1.1.1"))
        assertEquals(listOf(false, false, true), classify("exa_mple!.com"))
        assertEquals(listOf(false, false, false), classify(""))
    }
}
