/*
 * Shows a PDF as a scrolling list. initData passes the "web_pdf_url" argument, which may be null,
 * to the view model's initPdf. createObserver then pushes each list the view model publishes in
 * data into the adapter that initView attached to the RecyclerView.
 */
package com.zenvetra.driver.module.web.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.adapter.RevealPdfAdapter
import com.zenvetra.driver.module.web.databinding.FragmentRevealPdfBinding
import com.zenvetra.driver.module.web.viewmodel.RevealPdfViewModel

class RevealPdfFragment :BaseFragment<RevealPdfViewModel, FragmentRevealPdfBinding>(){

    /**
     * Created on first use and shared by initView and the observer, so both use the same adapter
     * instance.
     */
    private val adapter: RevealPdfAdapter by lazy {  RevealPdfAdapter()}

    override fun layoutId(): Int = R.layout.fragment_reveal_pdf

    override fun createObserver() {
        // Observed with the fragment itself as lifecycle owner, so updates arrive only while the
        // fragment is at least started.
        mViewModel.data.observe(this){
            adapter.setList(it)
        }
    }

    override fun initData() {
        LogcatUtils.d("url = ${arguments?.getString("web_pdf_url")}")
        mViewModel.initPdf(arguments?.getString("web_pdf_url"))
    }

    override fun initView() {
        mDataBinding.viewModel = mViewModel
        mDataBinding.pdfList.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.pdfList.setHasFixedSize(true)
        mDataBinding.pdfList.adapter = adapter
    }


}
