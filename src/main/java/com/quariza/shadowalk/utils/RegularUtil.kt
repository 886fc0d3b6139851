package com.quariza.shadowalk.utils

object RegularUtil {
    private val ipOrDomain =
        Regex("""((25[0-5]|2[0-4]\d|1?\d?\d)\.){3}(25[0-5]|2[0-4]\d|1?\d?\d)|([a-zA-Z0-9]([a-zA-Z0-9-]*[a-zA-Z0-9])?\.)+[a-zA-Z]{2,}""")

    /**
     * Every IPv4 address or domain name found in text, in order, e.g. "mq.example.com" in
     * "tcp://mq.example.com:1883".
     */
    fun matcherIpOrDomain(text: String): List<String> =
        ipOrDomain.findAll(text).map { it.value }.toList()
}
