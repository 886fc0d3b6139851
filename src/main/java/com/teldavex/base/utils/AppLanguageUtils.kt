package com.teldavex.base.utils

import android.app.Activity
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import java.util.HashMap
import java.util.Locale

object AppLanguageUtils {
    private const val TAG = "AppLanguageUtils"

    //preference文件名
    private const val STORAGE_PREFERENCE_NAME = "language_pref_storage"

    //多语言
    private const val PREF_KET_LANGUAGE = "key_language"

    /**
     * Keys are matched as exact strings. "zh-TW" and "zh-Hant-TW" both map to Traditional Chinese,
     * so either tag form is recognized.
     */
    private val mAllLanguages = HashMap<String, Locale>(7).apply {
        put("en", Locale.ENGLISH)
        put("zh", Locale.SIMPLIFIED_CHINESE)
        put("zh-TW", Locale.TRADITIONAL_CHINESE)
        put("zh-Hant-TW", Locale.TRADITIONAL_CHINESE)
        put("ko", Locale.KOREA)
        put("ja", Locale.JAPAN)
        put("th", Locale("th", "TH"))
        put("pt", Locale("pt", "BR"))
    }

    /**
     * Only the resources are changed here. Nothing is persisted, so getAppLanguage still returns
     * the previously stored value.
     */
    fun changeAppLanguage(context: Context, newLanguage: String) {
        val res = context.resources
        val conf = res.configuration
        conf.setLocale(getLocaleByLanguage(newLanguage))
        res.updateConfiguration(conf, res.displayMetrics)
    }

    /**
     * 判断是否支持当前语言
     */
    private fun isSupportLanguage(language: String): Boolean {
        return mAllLanguages.containsKey(language)
    }

    /**
     * 将用户语言偏好设置到 SharePreference 中
     *
     * @param context 上下文环境
     * @param locale  语言封装类
     */
    fun setAppLanguage(context: Context, locale: Locale) {
        val preferences = context.getSharedPreferences(STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // The value is stored as a BCP 47 tag, which getAppLanguage maps to its key of mAllLanguages.
        preferences.edit().putString(PREF_KET_LANGUAGE, locale.toLanguageTag()).apply()
    }

    /**
     * Get current setting language.
     *
     * @param context 上下文环境
     * @return 语言code 返回空为跟随系统
     */
    fun getAppLanguage(context: Context): String {
        val preferences = context.getSharedPreferences(STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
        val language = preferences.getString(PREF_KET_LANGUAGE, "")

        Log.i(TAG, "lzl app language=$language")
        // A missing or unlisted stored value returns "", which means follow the system; a tag with
        // a region, such as "ko-KR", returns the key of its locale.
        return if (isSupportLanguage(language ?: "") && language != null) {
            language
        } else {
            mAllLanguages.entries.firstOrNull { it.value.toLanguageTag() == language }?.key ?: ""
        }
    }

    /**
     * 获取语言对应的locale，若传递为空，直接返回系统默认locale
     * @param language 语言
     * @return locale
     */
    fun getLocaleByLanguage(language: String): Locale {
        // Any language not in the map, empty or not, yields Locale.getDefault().
        var locale = Locale.getDefault()
        if (isSupportLanguage(language)) {
            locale = mAllLanguages[language] ?: Locale.getDefault()
        } else {
            if (TextUtils.isEmpty(language)) {
                return locale
            }
            mAllLanguages.keys.forEach {
                val l = mAllLanguages[it]!!
                if (TextUtils.equals(l.language, locale.toLanguageTag())) {
                    return locale
                }
            }
        }

        return locale
    }

    /**
     * 用保存的应用语言包装 context，未设置语言时直接返回原 context
     *
     * @param context           context
     */
    fun attachBaseContext(context: Context): Context {
        val language = getAppLanguage(context)
        // An empty language means follow the system, so the context is returned unwrapped.
        return if (!TextUtils.isEmpty(language)) {
            updateResources(context, language)
        } else {
            context
        }
    }

    /**
     * 将保存的应用语言应用到 Activity 的资源配置
     *
     * @param activity Activity
     */
    fun onFragmentAttach(activity: Activity) {
        val configuration = activity.resources.configuration
        val dm = activity.resources.displayMetrics
        val language = getAppLanguage(activity)
        // With no stored language this resolves to Locale.getDefault(), resetting the activity to
        // the system locale.
        val locale = getLocaleByLanguage(language)
        configuration.setLocale(locale)
        // A one-element list makes this locale the only one used for resource lookup.
        configuration.setLocales(LocaleList(locale))
        activity.resources.updateConfiguration(configuration, dm)
    }

    /**
     * It updates the context's configuration.<br></br>
     *
     * @param context           context
     * @param language   select language.
     */
    private fun updateResources(context: Context, language: String): Context {
        var context = context
        val resources = context.resources
        val locale = getLocaleByLanguage(language)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        // The locale lives in the returned context, so callers must use it rather than the one
        // passed in.
        context = context.createConfigurationContext(configuration)
        return context
    }
}
