/*
 * Binds each QuestionVO to a data-binding row: the description as detail, the creation time
 * formatted with DateUtils.YMD_HM as summary, and a status title with an active flag chosen by
 * type.
 */
package com.zenvetra.driver.module.suggestion.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.common.utils.DateUtils
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.databinding.ItemSuggestionListBinding
import com.zenvetra.driver.module.suggestion.viewmodel.TYPE_ALL
import com.zenvetra.khy.module.resource.response.QuestionVO

class SuggestionListAdapter(mContext: Context) :
    BaseQuickAdapter<QuestionVO, BaseDataBindingHolder<ItemSuggestionListBinding>>(R.layout.item_suggestion_list) {
    /**
     * With TYPE_ALL, rows show reply status; any other value shows read status.
     */
    var type = TYPE_ALL

    override fun convert(holder: BaseDataBindingHolder<ItemSuggestionListBinding>, item: QuestionVO) {
        if (item != null) {
            holder.dataBinding?.run {
                detail = item.description
                summary = DateUtils.timeStamp2Date(item.createTime, DateUtils.YMD_HM)
                if (type == TYPE_ALL) {
                    // An isReply of 1 shows as replied, and an isReply of 0 marks the row active;
                    // any other value gives the unreplied title with the row inactive.
                    title = if (item.isReply == 1) "已回复" else "未回复"
                    active = item.isReply == 0
                } else {
                    title = if (item.isRead ==1) "已读" else "未读"
                    active = item.isRead == 0
                }
            }
        }
    }

}
