package com.teldavex.base.base

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.addActivity
import com.teldavex.base.ext.getViewBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 使用 DataBinding 的 Activity 基类，binding 由第一个类型参数反射生成
 *
 * @param title 页面标题，为空时不设置
 * @param isFullScreen 为 true 时内容铺满窗口、状态栏透明，需要避开状态栏的控件用 [setMarginTop]
 */
abstract class BaseDbActivity<VB : ViewDataBinding>(
    title: String = "",
    private val isFullScreen: Boolean = false
) : AppCompatActivity(), CoroutineScope {

    private val mTitle = title

    lateinit var mViewBind: VB

    val binding: VB
        get() = mViewBind

    /** 状态栏高度（px） */
    var mStatusBarHeight = 0

    /** 等待权限结果的回调 */
    private var mPermissionGranted: (() -> Unit)? = null

    /** 随 Activity 销毁而取消 */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivity(this)
        if (isFullScreen) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mViewBind = getViewBinding(layoutInflater)
        mViewBind.lifecycleOwner = this
        setContentView(mViewBind.root)
        if (mTitle.isNotEmpty()) setTitle(mTitle)
        beforeInit()
        init()
        initObserver()
        initClick()
        loadData()
    }

    /** 子类在 init 之前的准备（如创建 ViewModel） */
    internal open fun beforeInit() {}

    abstract fun init()

    abstract fun initObserver()

    abstract fun initClick()

    abstract fun loadData()

    /**
     * 请求权限，全部授予后回调 [granted]（已全部授予时直接回调），可在任意线程调用
     */
    fun requestPermission(permissions: Array<String>, granted: () -> Unit) {
        runOnUiThread {
            val denied = permissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
            if (denied.isEmpty()) {
                granted()
            } else {
                mPermissionGranted = granted
                ActivityCompat.requestPermissions(this, denied.toTypedArray(), REQUEST_PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        val callback = mPermissionGranted
        mPermissionGranted = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback?.invoke()
        }
    }

    /**
     * 给 view 加上状态栏高度的上边距（全屏时避开状态栏）
     */
    fun setMarginTop(view: View) {
        ImmersionBar.setTitleBarMarginTop(this, view)
    }

    fun hideSoftKeyBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun onDestroy() {
        // Only the list entry goes: removeActivity would also call finish(), which on a
        // configuration change would end the recreated instance that shares this token.
        activityList.remove(this)
        super.onDestroy()
    }

    private companion object {
        const val REQUEST_PERMISSION = 0x5EB
    }
}
