package com.quariza.shadowalk.ui.main

import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.ActivityMainBinding
import com.quariza.shadowalk.ui.main.fragment.device.DeviceFragment
import com.quariza.shadowalk.ui.main.fragment.manager.AppManagerFragment
import com.quariza.shadowalk.ui.main.fragment.msg.MsgFragment
import com.teldavex.base.base.BaseDbActivity

/**
 * The main screen, which the launcher opens when the device is offline: the bottom navigation
 * (menu_navigation) shows the app manager, the device or the message centre.
 */
class MainActivity : BaseDbActivity<ActivityMainBinding>() {

    override fun init() {
        // the nav_*_selector icons carry their own selected and unselected colours
        mViewBind.bottomNavView.itemIconTintList = null
        mViewBind.bottomNavView.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        showTab(mViewBind.bottomNavView.selectedItemId)
    }

    private fun showTab(itemId: Int) {
        val fragment = when (itemId) {
            R.id.nav_device -> DeviceFragment()
            R.id.nav_msg -> MsgFragment()
            else -> AppManagerFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, fragment).commit()
    }

    override fun initObserver() {
    }

    override fun initClick() {
    }

    override fun loadData() {
    }
}
