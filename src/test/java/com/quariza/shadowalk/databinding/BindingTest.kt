package com.quariza.shadowalk.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.quariza.shadowalk.R
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.ui.lockscreen.KioskViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's DataBinderMapperImpl builds the bindings of its layouts through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun splashInflatesWithItsLogo() {
        val binding = ActivitySplashBinding.inflate(inflater)
        assertNotNull(binding)
        assertNotNull(binding.ivLogo)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test
    fun kioskBindsItsViewModelAndAppList() {
        val binding = ActivityKioskBinding.inflate(inflater)
        assertNotNull(binding.tvSn)
        val vm = KioskViewModel()
        val config = RecyclerViewConfig<AppListManager.AppInfo, ItemLauncherAppBinding>(R.layout.item_launcher_app)
        binding.vm = vm
        binding.rvConfig = config
        binding.executePendingBindings()
        assertSame(vm, binding.vm)
        assertSame(config.adapter, binding.rvApp.adapter)
    }

    @Test
    fun launcherAppItemShowsTheAppLabel() {
        val binding = ItemLauncherAppBinding.inflate(inflater)
        binding.data = AppListManager.AppInfo().apply { label = "Clock" }
        binding.executePendingBindings()
        assertEquals("Clock", binding.text.text.toString())
    }
}
