package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleGeoFencingEntity
import com.quariza.shadowalk.db.entity.RuleGeoFencingEntity.DistrictAlertToUserDistrict
import com.quariza.shadowalk.db.entity.RuleGeoFencingEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspGeofencingInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.DataCollector
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.removeAllActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 地理围栏: while the newest rule is in force, the device's location is compared every frequency
 * minutes (the location-monitor timer) with the rule's area, its polygons of lan (longitude) / lat
 * points. Leaving the area, or with alertOn 2 being in it, is a breach, on which the rule acts
 * with its action, as the SIM-binding rule does: 1 locks the screen, 2 moves the device.
 */
object RuleGeoFencingManager :
    ObjectBoxRuleManager<RuleGeoFencingEntity, RspGeofencingInfo.DistrictAlert>(
        RuleGeoFencingEntity_.ruleId,
        RuleGeoFencingEntity_.ruleRealStatus,
        MsgMq2PadType.GEO_FENCING,
    ) {

    fun setGeoFencing(districtAlert: RspGeofencingInfo.DistrictAlert, ruleStatus: RuleStatus) =
        setRule(districtAlert, ruleStatus)

    fun setRuleLockdownList(retryRuleList: List<NewRule>, isRetry: Boolean) =
        setRuleList(retryRuleList) { it.districtAlert }

    /** At the service's start: watches the rule in force, if any. */
    fun startGeofencingMonitor() = executeRule()

    override fun idOf(rule: RuleGeoFencingEntity) = rule.ruleId

    override fun statusOf(rule: RuleGeoFencingEntity): RuleEntity = rule.ruleRealStatus.target

    override fun ruleIdOf(bean: RspGeofencingInfo.DistrictAlert) = bean.ruleId

    override fun save(bean: RspGeofencingInfo.DistrictAlert, status: RuleEntity) {
        insert((getRule(bean.ruleId) ?: RuleGeoFencingEntity(ruleId = bean.ruleId)).apply {
            action = bean.action
            alertOn = bean.alertOn
            createTime = bean.createTime
            dataId = bean.dataId
            districtAlertToUserDistrict = bean.districtAlertToUserDistrict?.run {
                DistrictAlertToUserDistrict(
                    coordinate.map { ring -> ring.map { DistrictAlertToUserDistrict.Coordinate(it.lan, it.lat) } },
                    createTime, customName, dataId, userId
                )
            }
            districtAlertToUserDistrictId = bean.districtAlertToUserDistrictId
            frequency = bean.frequency
            lockdownContentUrl = bean.lockdownContentUrl
            targetGroupDataId = bean.targetGroupDataId
            ruleRealStatus.target = status
        })
    }

    override fun execute(rule: RuleGeoFencingEntity, isValidate: Boolean, isExecute: Boolean, isUpdated: Boolean) {
        if (isValidate || isExecute || isUpdated) {
            ShadowalkService.instance?.alarmTaskImpl?.run {
                addTask(AlarmTaskConstant.TASK_LOCATION_MONITOR) { done ->
                    checkLocation()
                    done(true)
                }
                start(AlarmTaskConstant.TASK_LOCATION_MONITOR, rule.frequency.coerceAtLeast(1) * 60_000L, true)
            }
            if (isExecute) report(rule.ruleId, CallBackRuleStatus.SET_SUCCESS)
            checkLocation()
        }
    }

    override fun reset(rule: RuleGeoFencingEntity?) {
        ShadowalkService.instance?.alarmTaskImpl?.stop(AlarmTaskConstant.TASK_LOCATION_MONITOR)
        // the lock screen a breach opened goes, as the SIM-binding rule lifts its own
        coroutineScope.launch(Dispatchers.Main) {
            if (currentActivity is LockScreenActivity) removeAllActivity()
        }
    }

    private fun checkLocation() {
        val rule = getLatestEffectRule()?.takeIf { it.ruleRealStatus.target.ruleState == 1 } ?: return
        val location = DataCollector.getInstance(app).getLocation() ?: return
        val inside = rule.districtAlertToUserDistrict?.coordinate.orEmpty()
            .any { it.contains(location.longitude, location.latitude) }
        if (inside == (rule.alertOn == 2)) {
            // 1 locks the screen on lockdownContentUrl, 2 moves the device, as on a SIM mismatch
            RuleSimBindingManager.performAction(rule.ruleId, rule.action, rule.lockdownContentUrl, rule.targetGroupDataId)
        }
    }

    /** Whether the point lies in the polygon (even-odd rule: a ray crosses its edges an odd number of times). */
    private fun List<DistrictAlertToUserDistrict.Coordinate>.contains(lan: Double, lat: Double): Boolean {
        var inside = false
        forEachIndexed { i, a ->
            val b = this[(i + size - 1) % size]
            if ((a.lat > lat) != (b.lat > lat) && lan < (b.lan - a.lan) * (lat - a.lat) / (b.lat - a.lat) + a.lan) {
                inside = !inside
            }
        }
        return inside
    }
}
