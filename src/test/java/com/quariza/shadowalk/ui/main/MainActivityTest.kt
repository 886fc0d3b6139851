package com.quariza.shadowalk.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.rule.manager.startDeviceService
import com.quariza.shadowalk.ui.register.userinfo.CompleteUserInfoActivity
import com.quariza.shadowalk.ui.main.fragment.device.DeviceFragment
import com.quariza.shadowalk.ui.main.fragment.manager.AppManagerFragment
import com.quariza.shadowalk.ui.main.fragment.manager.installed.InstalledFragment
import com.quariza.shadowalk.ui.main.fragment.msg.MsgFragment
import com.quariza.shadowalk.utils.AppListManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen: its bottom navigation and the tabs it hosts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun openTab(itemId: Int): Fragment {
        activity.mViewBind.bottomNavView.selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
    }

    @Test
    fun opensOnTheAppManagerAndSwitchesTabs() {
        val menu = activity.mViewBind.bottomNavView.menu
        assertEquals(listOf("Apps", "My device", "Messages"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(openTab(R.id.nav_app_center) is AppManagerFragment)
        assertTrue(openTab(R.id.nav_device) is DeviceFragment)
        assertTrue(openTab(R.id.nav_msg).view!!.isShown)
    }

    @Test
    fun theDeviceTabShowsTheRegisteredDeviceAndOpensTheUsersEdit() {
        val server = startServer()
        useDeviceSerial("SN-TAB-1")
        val service = startDeviceService(app, server, "SN-TAB-1")
        try {
            val tab = openTab(R.id.nav_device) as DeviceFragment
            assertEquals(listOf("SN-TAB-1", "default", "Ann"), listOf(tab.mViewBind.tvDevSn, tab.mViewBind.tvGroup, tab.mViewBind.tvDeviceUser).map { it.text.toString() })

            tab.mViewBind.rlUser.performClick()
            val edit = shadowOf(activity).nextStartedActivity
            assertTrue(edit.getBooleanExtra("isUpdate", false))
            val form = Robolectric.buildActivity(CompleteUserInfoActivity::class.java, edit).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            form.binding.inputName.setText("Bea")
            form.binding.btnOk.performClick()
            awaitOnMain { tab.mViewBind.tvDeviceUser.text.toString().takeIf { it == "Bea" } }
        } finally {
            service.destroy()
            server.close()
        }
    }

    @Test
    fun theMessageCentreShowsTheServersMessages() {
        val server = startServer()
        try {
            val registered = registerDevice(server, "SN-MSG-1")
            useDeviceSerial("SN-MSG-1")
            // the device info hands the device its id on the server and its serial (DeviceInfoHandler)
            MqParamsManager.clientId = registered.devices.dataId
            MqParamsManager.clientPwd = "SN-MSG-1"
            server.sendMessage("SN-MSG-1", "first")
            server.sendMessage("SN-MSG-1", "second")

            val msg = openTab(R.id.nav_msg) as MsgFragment
            val shown = awaitOnMain { msg.msgRvConfig.adapter.data.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("first", "second"), shown.map(ChatRecordBean.Record::msg))
            // the rows show each message under its time
            val row = msg.mViewBind.rvMsg.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
            assertEquals("second", (row.getChildAt(1) as TextView).text.toString())
        } finally {
            server.close()
        }
    }

    @Test
    fun theInstalledPageListsTheInstalledApps() {
        val notes = ComponentName("com.example.notes", "com.example.notes.Main")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = notes.packageName
                applicationInfo = ApplicationInfo().apply { packageName = notes.packageName }
            })
            addActivityIfNotPresent(notes)
            addIntentFilterForActivity(notes, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // the agent service builds the app list when it starts
        AppListManager.buildList(app)

        val manager = openTab(R.id.nav_app_center) as AppManagerFragment
        manager.mViewBind.viewPager2.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()

        val installed = manager.childFragmentManager.fragments.filterIsInstance<InstalledFragment>().single()
        assertEquals(listOf(notes.packageName), installed.mViewBind.rvConfig!!.adapter.data)
    }
}
