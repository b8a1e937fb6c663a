/*
 * Binds each page Bitmap in the adapter's list to the img_pdf ImageView of its own item_reveal_pdf
 * row.
 */
package com.zenvetra.driver.module.web.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetra.driver.module.web.R

class RevealPdfAdapter : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_reveal_pdf) {
    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        holder.setImageBitmap(R.id.img_pdf, item)
    }
}
