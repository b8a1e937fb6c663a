package com.zenvetra.driver.module.suggestion.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.arouter.ARouterBundle
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.adapter.SuggestionListAdapter
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionListBinding
import com.zenvetra.driver.module.suggestion.interfaces.OnSuggestionTabCallback
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel
import com.zenvetra.driver.module.suggestion.viewmodel.TYPE_ALL
import com.zenvetra.driver.module.suggestion.viewmodel.TYPE_REPLY
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshLoadMoreListener
import com.zenvetra.khy.module.resource.response.QuestionVO

class SuggestionListFragment :
    BaseFragment<SuggestionViewModel, FragmentSuggestionListBinding>() {

    private val emptyId = R.layout.empty_suggestion
    var mOnSuggestionTabCallback: OnSuggestionTabCallback? = null
    var refresh = false
    @Volatile
    var updateReadStatus = false
    var type = TYPE_ALL
    var mPosition = -1
    private val adapter: SuggestionListAdapter by lazy {
        SuggestionListAdapter(requireContext()).apply {
            setOnItemClickListener(itemListener)
        }
    }

    override fun initData() {
        adapter.type = type
        var navController : NavController? = null
        var parent : Fragment? = this
        while (parent != null) {
            if (parent is NavHostFragment) {
                navController = parent.navController
                break
            }
            var navFragment = parent.parentFragmentManager.primaryNavigationFragment
            if (navFragment is NavHostFragment) {
                navController = navFragment.navController
                break
            }
            parent = parent.parentFragment
        }
        mViewModel.navController = navController
        mViewModel.refreshData(type)
    }

    override fun initView() {
        mDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(smartRefreshLoadMoreListener)
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SuggestionListFragment.adapter
        }
    }

    override fun createObserver() {
        mViewModel.getData(type).observe(this, {
            val smartRefreshLayout = mDataBinding.smartRefreshLayout
            val list = adapter.data
            if (list.isNullOrEmpty() && it.isEmpty() && it.isFirstPage()) {
                //没有数据
                adapter.setEmptyView(emptyId)
                when (smartRefreshLayout.state) {
                    RefreshState.Loading ->  smartRefreshLayout.finishLoadMore()  //要隐藏footView
                    RefreshState.Refreshing ->  smartRefreshLayout.finishRefresh()
                    else -> {
                        //刷新、加载状态未知时,尝试关闭下
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                if (it.isFirstPage()) {
                    list.clear()
                    if (it.isEmpty()) adapter.setEmptyView(emptyId)
                }
                if (it.hasMore()) {
                    when (smartRefreshLayout.state) {
                        RefreshState.Loading ->  smartRefreshLayout.finishLoadMore()
                        RefreshState.Refreshing ->  smartRefreshLayout.finishRefresh()
                        else -> {
                            //刷新、加载状态未知时,尝试关闭下
                            smartRefreshLayout.finishRefresh()
                            smartRefreshLayout.finishLoadMore()
                        }
                    }
                    smartRefreshLayout.setEnableLoadMore(true)

                } else {
                    when (smartRefreshLayout.state) {
                        RefreshState.Loading -> smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        RefreshState.Refreshing -> smartRefreshLayout.finishRefreshWithNoMoreData()
                        else -> {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            when (smartRefreshLayout.state) {
                                RefreshState.Loading ->  smartRefreshLayout.finishLoadMore()  //要隐藏footView
                                RefreshState.Refreshing ->  smartRefreshLayout.finishRefresh()
                                else -> {
                                    //刷新、加载状态未知时,尝试关闭下
                                    smartRefreshLayout.finishRefresh()
                                    smartRefreshLayout.finishLoadMore()
                                }
                            }
                        }
                    }
                }
                list.addAll(it.records)
                adapter.setList(list)
            }
            updateDotNumber()
        })
    }

    override fun layoutId() = R.layout.fragment_suggestion_list

    private fun updateDotNumber() {
        if(type == TYPE_REPLY){
            var unreadCount = 0
            adapter.data?.forEach {
                if(it?.isRead == 0){
                    unreadCount ++
                }
            }
            mOnSuggestionTabCallback?.onMsgDotCallback(unreadCount)
        }
    }

    override fun onResume() {
        super.onResume()
        if(refresh){
            mViewModel.refreshData(type)
            refresh = false
        }
    }

    fun refreshData(){
        if(!isViewModeInitialized() || !isDataBindingInitialized()){
            refresh = true
        }else{
            refresh = false
            mViewModel.refreshData(type)
        }
    }

    fun refreshReadStatus(){
        if(updateReadStatus){
            if(mPosition != -1 && mPosition < adapter.data.size){
                adapter.data[mPosition]?.isRead = 1
                adapter.notifyItemChanged(mPosition)
                updateReadStatus = false
            }
        }
        updateDotNumber()
    }
    private val itemListener = object : OnSafeItemClickListener<QuestionVO>() {
        override fun onItemClick(list: MutableList<QuestionVO>, position: Int) {
            mPosition = position
            updateReadStatus = true
            var bundle = Bundle()
            bundle.putString("id", list[position].id.toString())
            jump(
                "/suggestion/SuggestionDetailActivity",
                bundle,
                requireActivity(),
                requestCode = ARouterBundle.REQ_CODE_UPDATE_READ_STATUS
            )
        }

    }

    private val smartRefreshLoadMoreListener = object : OnSmartRefreshLoadMoreListener {
        override fun onSmartLoadMore() {
            mViewModel.loadMoreData(type)
        }

        override fun onSmartRefresh() {
            mViewModel.refreshData(type)
        }
    }
}
