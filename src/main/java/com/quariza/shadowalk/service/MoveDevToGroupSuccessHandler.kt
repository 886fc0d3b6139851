/*
 * Success callback for moving a device to a group; it logs the reply and updates the shared view
 * model.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.bean.MoveDevToGroupResult

internal class MoveDevToGroupSuccessHandler(private val model: ServiceViewModel) :
    (MoveDevToGroupResult?, String?) -> Unit {
    override fun invoke(data: MoveDevToGroupResult?, msg: String?) {
        "data->$data  msg->$msg".logD()
        // Null data posts nothing; postValue allows this to run off the main thread.
        data?.also {
            model.apply {
                newGroupIdLiveData.postValue(it.groupId)
                moveDevResult.postValue(true)
            }
        }
    }

}
