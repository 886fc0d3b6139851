/*
 * Runs a full-screen kiosk desktop that shows either a background image with an app grid or an
 * HTML template in a WebView, chosen by the latest custom desktop rule. init registers the battery
 * and clock receivers, sets up the WebView client and checks the background service and the
 * network. Event-bus messages then call parseDesktop, which loads the rule on IO into
 * mLatestCustomDesktop and passes control to resolveDesktopLaunch on the main thread. loadDesktop
 * filters the installed apps, saves their icons into filesDir, and then either loads the
 * background image or calls parseHtml, whose parse step rewrites the template so its links start
 * apps or open a browser. The back key, the unlock dialog and setNavigationBar keep the bars
 * hidden and the launcher set until the rule's password is entered, unless the rule has no
 * password.
 */
package com.quariza.shadowalk.ui.launcher

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.NetworkUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.gone
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.ext.toast
import com.teldavex.base.ext.visible
import com.teldavex.base.utils.acivitymsg.get
import com.teldavex.base.utils.putExtras
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.CustomDesktopMenu
import com.quariza.shadowalk.databinding.ActivityLauncherBinding
import com.quariza.shadowalk.databinding.ItemLauncherAppBinding
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.quariza.shadowalk.ext.getDate
import com.quariza.shadowalk.ext.hiddenLoading
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.main.MainActivity
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.BitmapUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.LauncherUtil
import com.quariza.shadowalk.utils.SystemUIUtil
import com.quariza.shadowalk.utils.WebViewUtils
import java.io.File
import java.io.FileInputStream
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * Created full screen through the base class flag; the layout binding holds the grid, WebView,
 * background image and custom status bar used below.
 */
class LauncherActivity : BaseDbVmActivity<ActivityLauncherBinding, LauncherViewModel>(isFullScreen = true) {

    /**
     * Latest rule loaded by parseDesktop; it stays null until that finishes, and every reader
     * (loadDesktop, onResume, focus changes, the dialog's cancel button) uses safe calls, so a
     * null rule just skips their work.
     */
    var mLatestCustomDesktop: RuleCustomDesktopEntity? = null

    /**
     * 系统音量管理
     */
    private var mAudioManager: AudioManager? = null

    /**
     * Dismissed together with mNetworkDialog when the "enable" event carries true.
     */
    var mNotRegisterDialog: AlertDialog? = null

    var mNetworkDialog: AlertDialog? = null

    /**
     * Loading popup built in init that cannot be closed by back or outside taps; it is shown only
     * when the background service had to be started.
     */
    private var mLoadingDialog: BasePopupView? = null

    /**
     * Password dialog built by showVerifyDialog and reused; onKeyDown nulls it after dismissing
     * it, so the next back press builds a fresh one, and onPause dismisses it.
     */
    private var mLockDialog: Dialog? = null
    /**
     * Holds the coroutine that reapplies bar visibility after a navigation-bar change, so a newer
     * change can cancel a pending one.
     */
    private var navbarChangeJob: Job? = null

    /**
     * Adapter config for the app grid, created on first access through AppRvConfigProvider; init
     * binds it and loadDesktop fills it.
     */
    private val appRvConfig: RecyclerViewConfig<AppListManager.AppInfo, ItemLauncherAppBinding> by lazy(AppRvConfigProvider)


    /**
     * Package name to label, filled by loadDesktop for each listed app and by
     * getBrowserPackageName for the first browser found.
     */
    private val appNames = HashMap<String, String>()

    /**
     * Receivers registered here are unregistered in onDestroy.
     */
    override fun init() {
        // Lets content draw behind the system bars; customStatusBar is sized to mStatusBarHeight
        // below so it takes the place of the real status bar area.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        hideSoftKeyBoard()

        // One receiver handles battery level and plug changes; ACTION_BATTERY_CHANGED is a sticky
        // broadcast, so registering for it delivers the current level at once and the indicator
        // fills without waiting for a change.
        var  batterLevelReceiver: IntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batterLevelReceiver.addAction(Intent.ACTION_POWER_CONNECTED)
        batterLevelReceiver.addAction(Intent.ACTION_POWER_DISCONNECTED);
        batterLevelReceiver.addAction(Intent.ACTION_BATTERY_CHANGED);

        this.registerReceiver(batteryLevelRcvr, batterLevelReceiver); //注册广播


        // ACTION_TIME_TICK fires once a minute, which matches the minute resolution of the pattern
        // used by updateClock.
        var timeFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK) // 时间变化
            addAction(Intent.ACTION_TIMEZONE_CHANGED) // 时区变化
        }
        this.registerReceiver(clockReceiver, timeFilter) //注册广播


        mViewBind.vm = mViewModel
        mViewBind.rvConfig = appRvConfig
        setMarginTop(mViewBind.standTemplate)
        mViewBind.customStatusBar.layoutParams.height = mStatusBarHeight
        // Draws the time right away, since the first ACTION_TIME_TICK can arrive up to a minute
        // later.
        updateClock()
        WebViewUtils.initWebSettings(this, mViewBind.webView)
        mViewBind.webView.webViewClient = object : WebViewClient() {

            // Paths prefixed with "local:" are served from the local file system
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {

                // The "local:" prefix is tested on the path of the request URL; a match becomes a
                // File, is checked by isInFilesDir against the app's files directory, and is
                // streamed back with a MIME type taken from the extension, so "x.png" gives
                // image/png. Anything else, or any exception while opening, falls through to the
                // default handling.
                val url = request?.url?.path

                if (url != null && url.startsWith("local:")) {
                    try {
                        val file = File(url.replace("local:", ""))
                        if (isInFilesDir(file)) {
                            val inputStream = FileInputStream(file.canonicalFile)
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                            return WebResourceResponse(mimeType, "UTF-8", inputStream)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            // Same mapping for the older String-URL callback, where the prefix is tested on the
            // whole URL rather than on its path.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                if (url != null && url.startsWith("local:")) {
                    try {
                        val file = File(url.replace("local:", ""))
                        if (isInFilesDir(file)) {
                            val inputStream = FileInputStream(file.canonicalFile)
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                            return WebResourceResponse(mimeType, "UTF-8", inputStream)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                "shouldOverrideUrlLoading  $url".logD()
                // Links of the form "com.quariza.shadowalk:<package>" are written into the page by
                // parse() and launch that app. Other URLs go to an external browser when one
                // exists; otherwise the WebView loads them itself. Returning true stops the
                // WebView from loading the URL.
                if (url != null && url.startsWith("com.quariza.shadowalk:")) {
                    // Every occurrence of the prefix is removed, so the prefix followed by
                    // com.example.mail yields com.example.mail; the package is checked before
                    // launch, and a toast is shown when the app is not installed.
                    val packageName = url.replace("com.quariza.shadowalk:", "")
                    "shouldOverrideUrlLoading  $packageName  ${AppUtil.checkPackInfo(app, packageName)}".logD()
                    if (AppUtil.checkPackInfo(app, packageName)) {
                        startApp(packageName)
                    } else {
                        getString(R.string.the_app_uninstall).toast()
                    }
                } else if (AppUtil.hasBrowser()) {
                    // A null url starts nothing here, yet true is still returned below, so the
                    // WebView loads nothing.
                    url?.let { startBrowse(it) }
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                return true
            }
        }

        // Only built here; show() is called in the startup block.
        mLoadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("loading...")

        // Package checks run on IO, and every UI step is posted back with
        // launch(Dispatchers.Main). A missing service package is only logged, and startup then
        // goes on to the network check.
        launch(Dispatchers.IO) {

            // 判断是否安装 shadowalk 客户端
            if (!AppUtil.checkPackInfo(app, App.mShadowalkServicePkgName)) {
                "your device not support Shadowalk".logE()
            } else {
                // 如果没有运行
                if (!AppUtil.isRunning(App.mShadowalkServicePkgName)) {
                    // Started only when the package is installed but not running, and only then is
                    // the loading popup shown.
                    startMqService()
                    launch(Dispatchers.Main) {
                        mLoadingDialog?.show()
                    }
                }
            }

            // When offline, the "isIgnoreNet" extra decides whether the desktop is still shown or
            // the network dialog is.
            if (!NetworkUtils.isAvailable()) {
                // Read with a default of false, so a missing extra means the network is not
                // ignored.
                val isIgnoreNet = intent.get("isIgnoreNet", false) ?: false
                launch(Dispatchers.Main) {
                    showNetworkDialog(isIgnoreNet)
                }
            } else {
                launch(Dispatchers.Main) {
                    // With a network, registration and permissions are checked on the main thread;
                    // this runs whether or not the service package was found.
                    checkRegisterAndRequestPermissions(this@LauncherActivity)
                }
            }

        }


        //显示过没权限的弹窗, 就把提示弹窗取消掉
        LiveEventBus.get<Boolean>("enable").observe(this) { it ->
            if (it) {
                // Any true "enable" event closes both prompts; false leaves them open.
                mNotRegisterDialog?.dismiss()
                mNetworkDialog?.dismiss()
            }
        }


    }

    /**
     * Calls resetLauncher before moving to MainActivity with putExtras applied, then finishes so
     * this activity leaves the back stack.
     */
    fun startMainActivity() {
        LauncherUtil.resetLauncher(app)
        startActivity(Intent(this@LauncherActivity, MainActivity::class.java).putExtras())
        finish()
    }


    /**
     * Loads the rule off the main thread and stores it, null included, before resolveDesktopLaunch
     * runs on the main thread, so that step and loadDesktop see the new rule.
     */
    fun parseDesktop() {
        launch(Dispatchers.IO) {
            mLatestCustomDesktop = RuleCustomDesktopManager.getLatestRule()
            launch(Dispatchers.Main) {
                resolveDesktopLaunch()
            }

        }
    }


    /**
     * Sets this activity as the launcher and publishes the rule to ruleLockDownLiveData for the
     * back key and the unlock dialog, then rebuilds the app grid and the background. postValue
     * delivers on the main thread later, so ruleLockDownLiveData.value can still hold the old rule
     * right after this call.
     */
    fun loadDesktop() {

        LauncherUtil.setLauncher(this@LauncherActivity, "com.quariza.shadowalk", this@LauncherActivity::class.java.simpleName)
        mLatestCustomDesktop?.apply {
            mViewModel.ruleLockDownLiveData.postValue(this)
        }


        // A null rule or a null store list leaves storePkgNames null, which keeps every installed
        // app; a list such as [a, b] keeps only installed apps a and b, in AppListManager's order,
        // and an empty list keeps none.
        var storePkgNames = mLatestCustomDesktop?.listAppStore?.map { app -> app.packageName }
        var finalAppList = mutableListOf<AppListManager.AppInfo>()
        with(finalAppList) {
            addAll(AppListManager.getAppInfoList())
            // This app's own package is never shown in the grid.
            removeIf { it.packageName == "com.quariza.shadowalk" }
            removeIf { storePkgNames != null && it.packageName !in storePkgNames }
        }
        // Icons are written as "<packageName>.png" in filesDir, the names that parse() puts behind
        // "local:" in the template; apps without an icon get no file.
        launch(Dispatchers.Main) {
            appRvConfig.setList(finalAppList)


            val path = getFilesDir().toString() + "/"
            for (item in finalAppList) {
                item.icon?.let {
                    val bitmap: Bitmap = BitmapUtil.drawableToBitmap(it)
                    BitmapUtil.saveBitmap(path, "${item.packageName}.png", bitmap)
                }
                appNames[item.packageName] = item.label
            }
        }

        mLatestCustomDesktop?.apply {
            // Bars follow the rule's flags, and customStatusBar is shown only when the real status
            // bar is hidden.
            setNavigationBar(hideStatusBar == 1, hideNavigationBar == 1)

            if (hideStatusBar == 1) {
                mViewBind.customStatusBar.visible()
            } else {
                mViewBind.customStatusBar.gone()
            }

            // A lockType of 2 renders the HTML template; any other value loads lockdownUrl as the
            // background image, so lockdownUrl must be non-null then, or the !! throws.
            if (lockType == 2) {
                parseHtml(mLatestCustomDesktop)
            } else {
                val request = ImageRequest.Builder(mViewBind.ivBg.context).apply {
                    if (lockdownUrl!!.startsWith("http://") || lockdownUrl!!.startsWith("https://")) {
                        data(lockdownUrl)
                    } else {
                        // Local image.
                        data(File(lockdownUrl!!))
                    }
                    target(mViewBind.ivBg)
                    allowHardware(false)
                }.build()
                Coil.imageLoader(appContext).enqueue(request)
            }
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links first, and the added separator requires the
     * file to sit below filesDir itself: "files/a.png" passes, while "files/../x" and a sibling
     * such as "files2/a" fail.
     */
    private fun isInFilesDir(file: File): Boolean {
        val basePath = filesDir.canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * Checks the package again because callers pass names from page links or the grid; the launch
     * intent has its package field cleared and is started from the application context, and any
     * exception is only printed.
     */
    private fun startApp(packageName: String) {
        if (!AppUtil.checkPackInfo(app, packageName)) {
            "does not exist".toast()
            return
        }

        try {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.`package` = null
            app.startActivity(launchIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 打开浏览器
     */
    private fun startBrowse(url: String) {
        // Implicit VIEW intent with both BROWSABLE and DEFAULT categories; the WebView client only
        // calls this when AppUtil.hasBrowser() is true.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


    override fun initClick() {
        // Grid taps go through startApp, so an app removed since the list was built only shows a
        // toast.
        appRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AppListManager.AppInfo
            startApp(item.packageName)
        }

        mViewBind.tvRetry.setOnClickListener {
            // Retry asks the running service for device info; nothing happens when there is no
            // service instance.
            ShadowalkService.instance?.getDevInfo()
        }
    }

    override fun initObserver() {
        // Observed sticky, so a CUSTOM_DESKTOP event posted before this activity subscribed still
        // triggers one parseDesktop; the payload is ignored.
        LiveEventBus.get<Boolean>("CUSTOM_DESKTOP").observeSticky(this) {
            "自定义桌面 event".logD()
            parseDesktop()
        }

        // Any REGISTERED event hides the loading view; only true also closes the not-registered
        // dialog and loads the desktop.
        LiveEventBus.get<Boolean>("REGISTERED").observe(this) { registered ->
            hiddenLoading()
            if (registered) {
                launch { dismissNotRegisterDialog() }
                parseDesktop()
            }
        }

        // Rebuilds from the rule already held; the desktop id is not used.
        LiveEventBus.get<Long>("REFRESH_APP").observe(this) { desktopId ->
            loadDesktop()
        }

    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Bars are reapplied only while the rule's ruleState is 1; statusTime is shown only when
        // both bars are hidden.
        if (mLatestCustomDesktop?.ruleRealStatus?.target?.ruleState == 1) {
            mLatestCustomDesktop?.apply {
                setNavigationBar(hideStatusBar == 1, hideNavigationBar == 1)
                if (hideStatusBar == 1 && hideNavigationBar == 1) {
                    mViewBind.statusTime.visible()
                } else {
                    mViewBind.statusTime.gone()
                }
            }
        }

    }


    override fun onPause() {
        super.onPause()

        // Closing the password dialog here drops a pending entry whenever another activity, such
        // as a launched app, comes to the front.
        mLockDialog?.dismiss()
    }

    /**
     * Volume keys adjust the music stream without sound or vibration and are consumed, so they
     * never reach the default handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                true
            }

            //返回退出
            KeyEvent.KEYCODE_BACK -> {
                // Only ACTION_DOWN is acted on, and the matching up event is consumed too. When
                // the rule in ruleLockDownLiveData has no password, back resets the launcher,
                // closes all activities and returns false so default handling goes on. When it has
                // one, back toggles the unlock dialog and is consumed.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mViewModel.ruleLockDownLiveData.value?.unlockPwd.isNullOrEmpty()) {
                        LauncherUtil.resetLauncher(app)
                        removeAllActivity()
                        false
                    } else {
                        if (mLockDialog?.isShowing == true) {
                            mLockDialog?.dismiss()
                            mLockDialog = null
                        } else {
                            showVerifyDialog()
                        }
                        true
                    }
                } else {
                    true
                }
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }

    }

    /**
     * Fetching and parsing the template happen off the main thread through loadHtmlLockdown; parse
     * then posts only the WebView load back to the main thread.
     */
    private fun parseHtml(ruleLockdown: RuleCustomDesktopEntity?) {

        launch(Dispatchers.IO) {
            val entity = ruleLockdown
            // The template is downloaded into filesDir and parsed from there.
            loadHtmlLockdown(entity)
        }


    }

    /**
     * Rewrites a local HTML template into the desktop. The first element with class "apps" holds
     * table cells whose links are slots; that block is copied until every store app and link has a
     * slot, the slots are filled in order, and unused ones are removed. Returns quietly when the
     * file is missing; a template without an "apps" element makes first()!! throw.
     */
    fun parse(ruleLockdown: RuleCustomDesktopEntity?, fileName: String) {
        // html
        val filePath = getFilesDir().toString() + "/" + fileName

        if (!FileUtil.fileIsExists(filePath)) {
            return
        }

        val htmlFile = File(filePath)
        val document = Jsoup.parse(htmlFile, "UTF-8")
        val elementsApps = document.getElementsByClass("apps")
        val tds = elementsApps.first()!!.getElementsByTag("td")

        // Slots are anchors with an href inside the td cells of that first block.
        val tags = tds.select("a[href]")
        //计量使用过的app 以及 自定义菜单之和
        val storeSize = ruleLockdown?.listAppStore?.map { app -> app.packageName }?.size
                ?: 0
        val linkSize = ruleLockdown?.linksMap?.size
                ?: 0

        // 获取菜单数量和, tag 数量
        val appsCount = storeSize + linkSize

        // Number of blocks needed, rounded up: 7 entries with 4 slots per block gives ceil(1.75) =
        // 2, so one copy is appended.
        val nSize = ceil(appsCount.toFloat() / tags.size).toInt()

        // The copy is taken before any filling, so appended blocks repeat the template's empty
        // slots.
        val clone = elementsApps.first()?.clone()



        if (nSize - 1 > 0) {
            for (i in 0 until nSize - 1) {
                if (clone != null) {
                    // Each copy is appended as HTML text to every tbody in the document.
                    document.getElementsByTag("tbody").append(clone.toString())
                }
            }
        }


        // 图标路径,应用名称
        val appPkgNamesInSystem = ruleLockdown?.listAppStore?.map { app -> app.packageName }

        //外链图标路径
        val path = getFilesDir().toString() + "/"
        val linkUrlNameInSystem = ruleLockdown?.linksMap?.map { map -> map.browseTo } ?: listOf()
        val linkLabelInSystem = ruleLockdown?.linksMap?.map { map -> map.caption } ?: listOf()
        val systemMenuList = mutableListOf<CustomDesktopMenu>()
        // Store apps come first and links after: with 3 store apps and 2 links, indices 0 to 2
        // become app entries, and indices 3 and 4 read link entries 0 and 1.
        if (appsCount > 0) {
            for (i in 0 until appsCount) {
                if (i < storeSize) {
                    systemMenuList.add(CustomDesktopMenu().apply {
                        isLink = false
                        // Icon and href use the file names written by loadDesktop and the prefix
                        // checked in shouldOverrideUrlLoading; the title is the installed label,
                        // or empty when the app is not installed.
                        iconPath = "local:${path}${appPkgNamesInSystem!![i]}.png"
                        packageName = "com.quariza.shadowalk:${appPkgNamesInSystem[i]}"
                        title = AppListManager.getAppInfoList().firstOrNull { ct -> ct.packageName == (appPkgNamesInSystem[i] ?: "") }?.label
                                ?: ""
                    })
                } else {
                    systemMenuList.add(CustomDesktopMenu().apply {
                        isLink = true
                        //浏览器图标
                        iconPath = "local:${path}${getBrowserPackageName()}.png"
                        link = linkUrlNameInSystem[i - storeSize]
                        title = linkLabelInSystem[i - storeSize]

                    })
                }

            }
        }

        // Slots are gathered again over all "apps" blocks, copies included, so entry i of
        // systemMenuList fills the i-th slot in document order.
        val allApp = document.getElementsByClass("apps")

        val elementsApp = Elements()
        allApp.forEach { apps ->
            elementsApp.addAll(apps.getElementsByTag("td").select("a[href]"))
        }
        systemMenuList.forEachIndexed { i, item ->
            if (item.isLink) {
                elementsApp[i].attr("href", item.link)
                elementsApp[i].select("img[src]").attr("src", item.iconPath)
            } else {
                elementsApp[i].attr("href", item.packageName)
                elementsApp[i].select("img[src]").attr("src", item.iconPath)
            }
            // The title is appended to every div in the slot, so a template slot must start
            // without text for the blank check below to work.
            elementsApp[i].select("div").append(item.title)
        }

        val iterator = elementsApp.iterator()
        // Slots whose div.txt text is blank, including every slot past the last entry, are removed
        // from the document so no empty tiles show.
        while (iterator.hasNext()) {
            val next = iterator.next()
            val select = next.select("div.txt").text()
            if (select.trim().isEmpty()) {
                next.remove()
            }
        }


        //添加SN
        val devDivice = document.getElementById("devivceSN")
        // Fills the element with id "devivceSN" with the device id, or with empty text when the
        // manager is null.
        if (devDivice != null) {
            val sn = App.DEV_MANAGER?.deviceId ?: ""
            devDivice.html(sn)
        }

        launch(Dispatchers.Main) {
            // Loaded with an empty base URL; icons depend on the "local:" paths handled in
            // shouldInterceptRequest.
            mViewBind.webView.loadDataWithBaseURL("", document.toString(), "text/html", "utf-8", null)
        }

    }


    override fun onDestroy() {
        // Both receivers were registered in init; each unregister is wrapped, so if one fails the
        // other and super.onDestroy still run.
        try {
            this.unregisterReceiver(batteryLevelRcvr);
        } catch (e: Exception) {
        }

        try {
            this.unregisterReceiver(clockReceiver);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    /**
     * The custom status bar is hidden while the window has lost focus, for example under a dialog,
     * and shown again when focus returns; both happen only when the rule hides the real status
     * bar.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        //监听底部菜单弹出
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            if (mLatestCustomDesktop?.hideStatusBar == 1) {
                mViewBind.customStatusBar.gone()
            }
        } else {
            if (mLatestCustomDesktop?.hideStatusBar == 1) {
                mViewBind.customStatusBar.visible()
            }
        }

    }

    private fun showVerifyDialog() {

        // Dismisses any showing instance, then builds a new one only when none exists, so a cached
        // dialog is shown again with the same listeners.
        mLockDialog?.dismiss()
        if (mLockDialog == null) {
            mLockDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Clearing these flags lets the EditText take focus and use the soft keyboard,
                // which SOFT_INPUT_STATE_VISIBLE and the show listener then open.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(false)
                setCancelable(true)
                val view = LayoutInflater.from(this@LauncherActivity).inflate(R.layout.dialog_kiosk_verify, null)
                val input = view.findViewById<EditText>(R.id.input)
                val ok = view.findViewById<TextView>(R.id.tvConfirm)
                val cancel = view.findViewById<TextView>(R.id.tvCancel)

                ok?.setOnClickListener {
                    // The entered text is trimmed and compared with the password in
                    // ruleLockDownLiveData; a null password never matches. The input is cleared
                    // after either outcome.
                    if (mViewModel.ruleLockDownLiveData.value?.unlockPwd == input?.text.toString().trim()) {
                        //解锁成功
                        launch(Dispatchers.IO) {


                            // The rule is read again from storage instead of the LiveData, so the
                            // flag is written on the current stored row.
                            val latestRule = RuleCustomDesktopManager.getLatestRule()

                            // isUnlocked is stored only for an active rule that is not yet
                            // unlocked. Once stored, the dialog closes and the launcher is reset.
                            if (latestRule != null && !latestRule.isUnlocked && latestRule.ruleRealStatus.target.ruleState == 1) {
                                latestRule.let {
                                    it.isUnlocked = true

                                    // The callback receives whether update changed at least one
                                    // row.
                                    VerifyDialogCallback(this@LauncherActivity, this@apply)(RuleCustomDesktopManager.update(it) > 0)
                                }

                            }
                        }
                        // Both alarm tasks are stopped on a correct password, whether or not the
                        // stored flag gets written.
                        ShadowalkService.instance?.alarmTaskImpl?.stop("cancel_kiosk")
                        ShadowalkService.instance?.alarmTaskImpl?.stop("recover_kiosk")

                    } else {
                        getString(R.string.error_pwd).toast()
                    }
                    input?.setText("")
                }


                cancel?.setOnClickListener {
                    // Cancel restores the current rule's bar visibility, hiding each bar whose
                    // flag is 1, then closes the dialog.
                    var hideStatusBar = mLatestCustomDesktop?.hideStatusBar == 1
                    var hideNavigationBar = mLatestCustomDesktop?.hideNavigationBar == 1

                    setNavigationBar(hideStatusBar, hideNavigationBar)

                    input?.setText("")
                    dismiss()
                }
                setContentView(view)

                // Requests the keyboard once the dialog is on screen, when the input can take
                // focus.
                setOnShowListener {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                }
            }


        }
        mLockDialog?.show()

    }


    /**
     * From Android O a background app may only start a service in the foreground form, which must
     * then call startForeground promptly; earlier versions use startService.
     */
    private fun startMqService() {
        val intent = Intent(this@LauncherActivity, ShadowalkService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }


    private fun getBrowserPackageName(): String? {
        // 打开浏览器的Intent
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse("http://")
        val resolveInfoList =
                packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // 获取第一个Package Name
        val path = getFilesDir().toString() + "/"
        var firstApp = resolveInfoList.firstOrNull()
        if (firstApp != null) {
            val loadIcon = firstApp.activityInfo.loadIcon(packageManager)
            val bitmap = BitmapUtil.drawableToBitmap(loadIcon)
            BitmapUtil.saveBitmap(path, "${firstApp.activityInfo.packageName}.png", bitmap)
            appNames[firstApp.activityInfo.packageName] = firstApp.activityInfo.loadLabel(packageManager).toString()

        }

        return firstApp?.activityInfo?.packageName
    }

    private val clockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // Either action redraws the clock; other actions are ignored.
                Intent.ACTION_TIME_TICK, Intent.ACTION_TIMEZONE_CHANGED -> {
                    updateClock()
                }
            }
        }
    }

    private fun updateClock() {
        // Pattern "a hh:mm": AM/PM marker, 12-hour hour and minutes, with no seconds.
        mViewBind.statusTime.text = System.currentTimeMillis().getDate("a hh:mm")
    }

    private val batteryLevelRcvr: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action.orEmpty()
                    when (action) {
                        Intent.ACTION_BATTERY_CHANGED,
                        Intent.ACTION_POWER_CONNECTED,
                        Intent.ACTION_POWER_DISCONNECTED,
                        -> {
                            // Intents without a level extra are skipped, so plug events update the
                            // display only when they carry battery data.
                            if (!intent!!.hasExtra(BatteryManager.EXTRA_LEVEL)) return
                            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                            var batteryLevel = -1;
                            // Percentage by integer division: level 45 of scale 50 gives 90; a
                            // missing level or scale leaves -1, which is still reported and shown
                            // as "-1%".
                            if (level >= 0 && scale > 0) {
                                batteryLevel = (level * 100) / scale;
                            }
                            // Reported to DevManager as text before the views are updated.
                            DevManager.setBatterRemainChargePercentage(batteryLevel.toString())
                            mViewBind.batteryLevel.text = "$batteryLevel%"
                            // Only charging and discharging states redraw the battery icon; other
                            // states keep the last drawing, while the percentage text above still
                            // updates.
                            when (status) {
                                BatteryManager.BATTERY_STATUS_CHARGING -> {
                                    mViewBind.battery.setPower(batteryLevel, true)
                                }
                                BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                                    mViewBind.battery.setPower(batteryLevel, false)
                                }
                                else -> { // Nothing.
                                }
                            }
                        }
                    }
                }
            }



    private fun setNavigationBar(hideStatusBar: Boolean, hideNavigationBar: Boolean) {
        // Status-bar state goes to DEV_MANAGER as well as to the window; a null manager skips only
        // that call.
        App.DEV_MANAGER?.enableStatusBar(!hideStatusBar)

        val contentView: View = findViewById<View>(android.R.id.content)!!
        SystemUIUtil.changeStatusBars(contentView, !hideStatusBar)
        SystemUIUtil.changeNavigationBars(contentView, !hideNavigationBar)


        // When the listener reports true, any pending reapply is cancelled and the same visibility
        // is set again in a new coroutine; false only cancels.
        SystemUIUtil.onNavigationBarChanged(this) {
            navbarChangeJob?.cancel()
            if (it) {
                navbarChangeJob = launch {
                    SystemUIUtil.changeStatusBars(contentView, !hideStatusBar)
                    SystemUIUtil.changeNavigationBars(contentView, !hideNavigationBar)
                }
            }
        }
    }

}
