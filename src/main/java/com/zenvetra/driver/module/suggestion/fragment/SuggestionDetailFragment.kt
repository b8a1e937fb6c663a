package com.zenvetra.driver.module.suggestion.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.tools.ScreenUtils
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.DateUtils
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.activity.startImagePreview
import com.zenvetra.driver.module.suggestion.adapter.SuggestionImagePreviewAdapter
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionDetailBinding
import com.zenvetra.driver.module.suggestion.interfaces.OnImagePreviewListener
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionDetailViewModel
import com.zenvetra.khy.module.resource.widget.SmartItemDecoration

class SuggestionDetailFragment :
    BaseFragment<SuggestionDetailViewModel, FragmentSuggestionDetailBinding>() {

    private val imageAdapter = SuggestionImagePreviewAdapter()
    private var id: String? = null

    override fun initData() {
        id = bundle?.getString("id")
        id.let {
            if (TextUtils.isEmpty(it)) {
                mViewModel.goBack()
            } else {
                mViewModel.getDetail(id!!)
            }
        }
        mDataBinding.viewModel = mViewModel
    }

    override fun initView() {
        imageAdapter.setItemSize((ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 72f)) / 3)
        imageAdapter.mOnImagePreviewListener = object : OnImagePreviewListener {
            override fun onImageClick(view: View, path: String) {
                startImagePreview(requireActivity(), view, path)
            }
        }
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imageAdapter
            addItemDecoration(SmartItemDecoration(requireContext(), 12))
        }
        smartRefreshLayout?.setOnRefreshListener {
            if (TextUtils.isEmpty(id)) {
                it.finishRefresh()
            } else {
                mViewModel.getDetail(id!!)
            }
        }
    }

    override fun createObserver() {
        mViewModel.data.observe(this) {
            smartRefreshLayout?.let { smartRefreshLayout ->
                if (smartRefreshLayout.isRefreshing) {
                    smartRefreshLayout.finishRefresh()
                }
            }
            it?.let {
                mDataBinding.tvContent.text = it.description
                mDataBinding.tvSuggestionTime.text =
                    "吐槽时间：" + DateUtils.timeStamp2Date(it.createTime, DateUtils.YMD_HM)
                if (!TextUtils.isEmpty(it.file)) {
                    // strip query parameters from each image url
                    it.file?.split(",")?.map {
                        var url = it
                        if (it.contains("?")) {
                            url = it.substring(0, it.indexOf("?"))
                        }
                        url
                    }?.toMutableList()?.let { imageAdapter.data = it }
                }
                if (it.isReply == 1) {
                    mDataBinding.tvReplyContent.text = it.replyContent
                    mDataBinding.tvReplyTime.text =
                        "回复时间：" + DateUtils.timeStamp2Date(it.replyTime, DateUtils.YMD_HM)
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_suggestion_detail
}
