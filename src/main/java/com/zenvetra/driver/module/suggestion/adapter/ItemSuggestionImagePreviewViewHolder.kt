/*
 * Holds the image view of one read-only cell for SuggestionImagePreviewAdapter; findViewById
 * leaves it null if the layout lacks the id.
 */
package com.zenvetra.driver.module.suggestion.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetra.driver.module.suggestion.R

/**
 * 意见反馈图片预览
 */
class ItemSuggestionImagePreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var ivImage: ImageView? = view.findViewById(R.id.iv_image)
}
