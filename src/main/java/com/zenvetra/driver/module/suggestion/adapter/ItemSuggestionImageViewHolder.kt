/*
 * Caches the views of one SuggestionImageAdapter cell; the adapter shows either the add button
 * alone or the image together with its delete icon.
 */
package com.zenvetra.driver.module.suggestion.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetra.driver.module.suggestion.R

class ItemSuggestionImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tvAdd: TextView? = view.findViewById(R.id.tv_add)
    var ivImage: ImageView? = view.findViewById(R.id.iv_image)
    var ivDelete: ImageView? = view.findViewById(R.id.iv_delete)
}
