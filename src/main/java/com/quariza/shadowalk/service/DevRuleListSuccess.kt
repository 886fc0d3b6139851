/*
 * Posts a non-null rule list to the view model's live data so its observers receive it; a null
 * list is ignored, keeping the previous value.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

internal class DevRuleListSuccess(private val viewModel: ServiceViewModel) : (List<NewRule>?, String?) -> Unit {
    override fun invoke(data: List<NewRule>?, message: String?) {
        if(data != null){
            viewModel.newRuleListLiveData.postValue(data)
        }
    }
}
