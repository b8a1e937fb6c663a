/*
 * Shows each ServiceData item in an item_service data-binding row: the holder's binding gets the
 * item as its service variable and is flushed at once.
 */
package com.zenvetra.driver.module.home.adapter.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.ItemServiceBinding
import com.zenvetra.driver.module.home.model.ServiceData

class ServiceAdapter :
    BaseQuickAdapter<ServiceData, BaseDataBindingHolder<ItemServiceBinding>>(R.layout.item_service) {

    override fun convert(holder: BaseDataBindingHolder<ItemServiceBinding>, item: ServiceData) {

        holder.dataBinding?.apply {
            service = item
        }
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.dataBinding?.executePendingBindings()

    }

}
