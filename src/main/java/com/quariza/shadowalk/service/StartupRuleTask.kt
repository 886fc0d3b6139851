/*
 * Runs startup rule checks as a callable task. Geofencing monitoring and the SIM binding check run
 * on every call. Only when the intent carries a true "boot" extra is the latest effective desktop
 * rule reset to locked and rules executed. A null intent counts as not booted.
 */
package com.quariza.shadowalk.service

import android.content.Intent
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.rule.manager.RuleGeoFencingManager
import com.quariza.shadowalk.rule.manager.RuleSimBindingManager

class StartupRuleTask(private val intent: Intent?) :()->Unit {
    override fun invoke() {
        RuleGeoFencingManager.startGeofencingMonitor()//启动定位服务
        RuleSimBindingManager.checkMachineCardBind()

        if (intent?.getBooleanExtra("boot", false) == true) {  //开机自启动
            //获取最新一条脚本
            RuleCustomDesktopManager.getLatestEffectRule()?.apply {
                //重置脚本状态
                isUnlocked = false
                RuleCustomDesktopManager.update(this)
            }

            //执行脚本
            RuleCustomDesktopManager.executeRule()
        }

    }

}
