/*
 * Loads one feedback item by id and exposes it as LiveData plus two observable flags for data
 * binding. getDetail puts the result into data first. When the result is non-null, it then sets
 * hasImage from whether the file string is empty and hasReply from isReply. A null result leaves
 * both flags at their earlier values.
 */
package com.zenvetra.driver.module.suggestion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.data.repository.SuggestionRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.response.QuestionVO
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class SuggestionDetailViewModel : CommonViewModel() {
    override val repo by lazy { SuggestionRepository() }
    val hasReply = BooleanObservableField(false)
    val hasImage = BooleanObservableField(false)
    val data = MutableLiveData<QuestionVO?>()

    override val titleId: Int get() {
        return R.string.my_suggestion
    }

    @JvmName("getSuggestionRepo") fun getRepo(): SuggestionRepository {
        return repo
    }

    fun getDetail(id: String) {
        request(
            { getRepo().readReply(id) },
            success = {
                data.value = it
                it?.let {
                    hasImage.set(
                        !TextUtils.isEmpty(it.file)
                    )
                    // Only the exact value 1 counts as replied; 0 or any other number sets false.
                    hasReply.set(
                        it.isReply == 1
                    )
                }
            }
        )
    }
}
