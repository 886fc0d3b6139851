package com.quariza.shadowalk.net

import com.blankj.utilcode.util.NetworkUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * utilcode's network check (robolectric.properties): its own answer, which src/test/hosts gives, or
 * failing while a test has set offline.
 */
@Implements(NetworkUtils::class)
class ShadowNetworkUtils {
    companion object {
        var offline = false

        @JvmStatic
        @Implementation
        fun isAvailable(): Boolean = !offline && reflector(Real::class.java).isAvailable()
    }

    @ForType(NetworkUtils::class)
    interface Real {
        @Static
        @Direct
        fun isAvailable(): Boolean
    }
}
