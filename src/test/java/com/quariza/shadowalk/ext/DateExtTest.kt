package com.quariza.shadowalk.ext

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.TimeZone

class DateExtTest {
    private val shanghai = TimeZone.getTimeZone("Asia/Shanghai")
    private val utc = TimeZone.getTimeZone("UTC")
    private lateinit var savedZone: TimeZone

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(shanghai)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
    }

    @Test
    fun getDateFormatsTheInstantInTheGivenZone() {
        val instant = 1709323200000L // 2024-03-01T20:00:00Z
        assertEquals("2024-03-01 20:00", getDate(instant, "yyyy-MM-dd HH:mm", utc))
        assertEquals("2024-03-02 04:00", getDate(instant, "yyyy-MM-dd HH:mm", shanghai))
        // The receiver form uses the default zone.
        assertEquals("2024-03-02 04:00", instant.getDate("yyyy-MM-dd HH:mm"))
    }

    @Test
    fun getDistanceDateCountsCalendarDaysInTheGivenZone() {
        val instant = 1709137800000L // 2024-02-28T16:30:00Z, already 2024-02-29 00:30 in Shanghai
        assertEquals("2024-02-29", getDistanceDate(1, instant, utc))
        assertEquals("2024-03-01", getDistanceDate(1, instant, shanghai))
        assertEquals("2024-01-01", getDistanceDate(1, 1704067140000L, utc)) // 2023-12-31T23:59Z
        // 2024-11-03 in New York lasts 25 hours; the next day is still 2024-11-04.
        val newYork = TimeZone.getTimeZone("America/New_York")
        assertEquals("2024-11-04", getDistanceDate(1, 1730608200000L, newYork)) // 11-03 00:30 EDT
    }

    @Test
    fun date2TimeStampParsesInTheDefaultZoneAndGivesZeroForBadText() {
        assertEquals(1709252400000L, date2TimeStamp("2024-03-01 08:20:00", "yyyy-MM-dd HH:mm:ss"))
        assertEquals(0L, date2TimeStamp("yesterday", "yyyy-MM-dd HH:mm:ss"))
    }
}
