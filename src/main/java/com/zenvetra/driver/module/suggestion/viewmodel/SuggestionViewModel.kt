/*
 * Pages the suggestion list separately for each tab type, keeping one LiveData and one current
 * page number per type key. refreshData resets the page to 1 and loadMoreData advances it; both
 * then call fetchData. fetchData queries the repository with a flag that is true only for
 * TYPE_REPLY and posts the page into that type's LiveData.
 */
package com.zenvetra.driver.module.suggestion.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.data.repository.SuggestionRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.response.QuestionVO
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class SuggestionViewModel : CommonViewModel() {
    override val repo by lazy { SuggestionRepository() }
    private val dataMap = HashMap<Int, MutableLiveData<ApiPagerResponse<QuestionVO>>>()
    private var pageNumMap: HashMap<Int, Int> = HashMap()

    private val pageSize: Int = 10

    override val titleId: Int get() {
        return R.string.title_suggestion
    }

    @JvmName("getSuggestionRepo") fun getRepo(): SuggestionRepository {
        return repo
    }

    private fun fetchData(type: Int) {
        request(
            { getRepo().searchQuestionList(type == TYPE_REPLY,pageNum = pageNumMap[type] ?: 1,pageSize = pageSize) },
            success = { getData(type).value = it },
            finish = { isFirst = false },
            isShowDialog = isFirst
        )
    }

    /**
     * Creates and caches the LiveData on first call, so observers and fetch results share one
     * instance per type.
     */
    fun getData(type: Int): MutableLiveData<ApiPagerResponse<QuestionVO>> {
        return dataMap[type] ?: kotlin.run {
            MutableLiveData<ApiPagerResponse<QuestionVO>>().also {
                dataMap[type] = it
            }
        }
    }

    fun loadMoreData(type: Int) {
        // With no page stored yet, loading more starts at 2; this treats page 1 as already loaded.
        // A stored 3 becomes 4.
        pageNumMap[type] = (pageNumMap[type]?.inc()) ?: 2
        fetchData(type)
    }

    fun refreshData(type: Int) {
        pageNumMap[type] = 1
        fetchData(type)
    }
}
