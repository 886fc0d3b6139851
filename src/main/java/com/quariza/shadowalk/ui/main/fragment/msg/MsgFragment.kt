/*
 * Shows chat records in a list anchored to the bottom and keeps it in step with paging and live
 * messages. Pulling down asks for the next older page while the view model reports more pages, and
 * the bottom load-more gesture goes back to page 1. Both gestures call loadData, which asks the
 * view model for records. The record observer rebuilds the list on page 1 and puts later pages
 * above the shown items. Messages posted to the event bus are appended at the bottom, and
 * mOlderPagePending ties a pull-down to the outcome of its request.
 */
package com.quariza.shadowalk.ui.main.fragment.msg

import android.app.NotificationManager
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.bind.RecyclerViewConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.R
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.databinding.FragmentMsgBinding
import com.quariza.shadowalk.databinding.ItemMsgBinding
import com.quariza.shadowalk.ext.date2TimeStamp
import com.quariza.shadowalk.utils.SysMsgManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MsgFragment : BaseDbVmFragment<FragmentMsgBinding, MsgCenterViewModel>() {

    /**
     * Stays null until init runs; onResume uses it to cancel the notification with id 0.
     */
    private var mNotificationManager: NotificationManager? = null

    /**
     * Raised by a pull-down request and cleared when records arrive; if requestComplete still sees
     * it raised, it steps the page number back by one.
     */
    private var mOlderPagePending = false

    /**
     * 聊天记录
     */
    val msgRvConfig by lazy {
        // The adapter starts with an empty list and binds each record to item_msg.
        RecyclerViewConfig.Builder<ChatRecordBean.Record, ItemMsgBinding>()
            .adapter(
                BaseDataBindingAdapter<ChatRecordBean.Record, ItemMsgBinding>(
                    R.layout.item_msg,
                    arrayListOf(),
                    2
                )
            )
            .dividerColor(0)
            .dividerWidth(10f)
            .build()
    }

    override fun onResume() {
        super.onResume()
        mNotificationManager?.cancel(0)
    }
    override fun init() {
        mNotificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mViewBind.rvConfig = msgRvConfig
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.stackFromEnd = true// 列表从底部开始展示
        layoutManager.scrollToPositionWithOffset(
            msgRvConfig.adapter.itemCount - 1,
            Int.MIN_VALUE
        )
        mViewBind.rvMsg.layoutManager = layoutManager
        mViewBind.refreshLayout.apply {
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshListener {
                // Asks for an older page only while the last result says one exists; otherwise it
                // just stops the refresh. For example, on page 2 with hasNextPage true, the page
                // becomes 3 and the flag is raised before loading.
                if(mViewModel.msgRecordLiveData.value?.hasNextPage == true) {
                    mViewModel.pageNumLiveData.value = mViewModel.pageNumLiveData.value?.let { it + 1 }
                    mOlderPagePending = true
                    loadData()
                }else{
                    finishRefresh()
                }
            }
            // Resets to page 1, so the record observer rebuilds the whole list.
            setOnLoadMoreListener {
                mViewModel.pageNumLiveData.value = 1
                loadData()
            }
        }
        // The adapter shows this full-size view when it holds no items.
        val emptyView = layoutInflater.inflate(R.layout.empty_app_msg, null)
        emptyView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        msgRvConfig.adapter.setEmptyView(emptyView)
        msgRvConfig.adapter.isUseEmpty = true
    }

    override fun loadData() {
        mViewModel.getMsgRecord()
    }

    override fun initObserver() {
        // 监听消息
        LiveEventBus.get<ChatRecordBean.Record>("MSG_EVENT_KEY").observeSticky(
            this,
            Observer<ChatRecordBean.Record> { record ->
                launch(Dispatchers.Main) {
                    mViewBind.refreshLayout.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                    msgRvConfig.adapter.addData(record)
                    mViewBind.rvMsg.scrollToPosition(msgRvConfig.adapter.data.size - 1)
                }
            })
        mViewModel.requestComplete.observe(this) {
            // If the records observer has not cleared the flag by now, the older page is treated
            // as not shown and the page number goes back, e.g. from 3 to 2.
            if (mOlderPagePending) {
                mOlderPagePending = false
                mViewModel.pageNumLiveData.value = mViewModel.pageNumLiveData.value?.let { it - 1 }
            }
            mViewBind.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        mViewModel.msgRecordLiveData.observe(this){
            // Clearing the flag here stops requestComplete from undoing the page step for a page
            // that did arrive.
            mOlderPagePending = false
            mViewBind.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
            // Page 1 replaces the list; any other page is older history.
            if (mViewModel.pageNumLiveData.value != null && mViewModel.pageNumLiveData.value == 1) {
                it.apply {
                    // The list is reversed in place, so the bean's own list changes too.
                    list.reverse()
                    // System messages are merged into a copy, so the bean's list does not gain
                    // them.
                    val saveTimeList = if(SysMsgManager.msgList.isNotEmpty()) list.toMutableList().apply { addAll(SysMsgManager.msgList) } else list

                    // An empty merged list leaves the shown data as it was.
                    if (saveTimeList.isNotEmpty()) {
                        var newMsgList =
                            getNoRepeatList(saveTimeList).sortedBy { item -> date2TimeStamp(item.time, "yyyy-MM-dd HH:mm:ss") }
                        msgRvConfig.adapter.setNewInstance(ArrayList(newMsgList))
                    }
                }
            } else {
                // 从最远的记录插入消息记录
                it.apply {
                    list.reverse()
                    // Inserting at index 0 puts the older page above the current items.
                    msgRvConfig.adapter.addData(0, list)
                }
            }

            // 空时变大显示空view
            msgRvConfig.adapter.data.apply {
                // The list wraps its content when it has items and fills the parent when empty, so
                // the empty view fills the screen.
                if (this.isNotEmpty()) {
                    mViewBind.rvMsg.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    mViewBind.rvMsg.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // Scrolls to the last item after every result, including older pages.
            mViewBind.rvMsg.scrollToPosition(msgRvConfig.adapter.data.size - 1)
        }
    }

    override fun initClick() {
    }
    /**
     * 消息去重
     */
    private fun getNoRepeatList(oldList: List<ChatRecordBean.Record>): ArrayList<ChatRecordBean.Record> {
        // Keeps the first occurrence of each record by its equals, in input order; e.g. [a, b, a]
        // gives [a, b]. Using contains makes this quadratic in list size.
        var newList = arrayListOf<ChatRecordBean.Record>()
        if(CollectionUtils.isNotEmpty(oldList)){
            oldList.forEach {
                if (!newList.contains(it)) {
                    newList.add(it)
                }
            }
        }
        return newList
    }
}
