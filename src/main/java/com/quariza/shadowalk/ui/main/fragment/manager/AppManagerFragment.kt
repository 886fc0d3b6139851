package com.quariza.shadowalk.ui.main.fragment.manager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quariza.shadowalk.databinding.FragmentAppManagerBinding
import com.quariza.shadowalk.ui.main.fragment.manager.dwonloading.DownloadingFragment
import com.quariza.shadowalk.ui.main.fragment.manager.installed.InstalledFragment
import com.quariza.shadowalk.ui.main.fragment.manager.update.UpdateFragment
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.base.BaseViewModel

/** The app-manager tab of the main screen: the downloading, installed and update pages. */
class AppManagerFragment : BaseDbVmFragment<FragmentAppManagerBinding, BaseViewModel>() {

    override fun init() {
        mViewBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DownloadingFragment()
                1 -> InstalledFragment()
                else -> UpdateFragment()
            }
        }
    }

    override fun initObserver() {
    }

    override fun initClick() {
    }

    override fun loadData() {
    }
}
