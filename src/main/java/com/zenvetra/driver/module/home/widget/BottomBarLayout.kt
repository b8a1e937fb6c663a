/*
 * Bottom navigation bar for the main page. It inflates layout_main_bottom into itself, turns
 * radio-button checks and scan-code clicks into tab indices 0 to 4, and reports them to the one
 * OnTabChangedListener. setCurrentIndex selects in the other direction by checking a button, which
 * fires that same listener. The goods and service buttons start hidden until
 * setGoodsAndServiceState shows them.
 */
package com.zenvetra.driver.module.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.zenvetra.driver.module.home.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 主页面底部导航
 */
class BottomBarLayout(context: Context, attributes: AttributeSet, def: Int) : RelativeLayout(context, attributes, def) {
    private var rgMenu: RadioGroup? = null
    private var rbOrder: RadioButton? = null
    private var rbGoods: RadioButton? = null
    private var rbService: RadioButton? = null
    private var rbMine: RadioButton? = null
    private var llScanQRCode: LinearLayout? = null
    private var tabChangedListener: OnTabChangedListener? = null
    /**
     * Last index passed to selectView; -1 means nothing is selected yet, so the first
     * selectView(0) is not skipped.
     */
    private var preIndex = -1
    private var viewState = View.GONE

    /**
     * Only this constructor calls init; building the view through the three-argument constructor
     * alone does not inflate the layout, so every view field stays null.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom, this)
        setBackgroundColor(Color.TRANSPARENT)
        rgMenu = findViewById(R.id.rg_menu)
        rbOrder = findViewById(R.id.rb_order)
        rbGoods = findViewById(R.id.rb_goods)
        llScanQRCode = findViewById(R.id.ll_scan_qrcode)
        rbService = findViewById(R.id.rb_service)
        rbMine = findViewById(R.id.rb_mine)
        setGoodsAndServiceState(View.GONE)
        initListener()
        // The order button is checked here while tabChangedListener is still null, so the initial
        // selection notifies nobody.
        selectView(0)
    }

    private fun initListener() {
        // Goods maps to 1, service to 3 and mine to 4; any other checked id, including the order
        // button, reports 0. Index 2 comes only from the scan-code area.
        rgMenu?.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rb_goods -> {
                    tabChangedListener?.onChanged(1)
                }
                R.id.rb_service -> {
                    tabChangedListener?.onChanged(3)
                }
                R.id.rb_mine -> {
                    tabChangedListener?.onChanged(4)
                }
                else -> {
                    tabChangedListener?.onChanged(0)
                }
            }
        }
        llScanQRCode?.setOnClickListener {
            tabChangedListener?.onChanged(2)
        }
    }

    private fun selectView(index: Int) {
        // Index 2 is the scan action, not a radio tab, so it never changes the checked button;
        // repeating the current index does nothing.
        if (preIndex == index || index == 2) return
        if (preIndex < 0 || preIndex > 4) {
            preIndex = index
        }
        // Checking a button fires the group listener from initListener, so setCurrentIndex(3) also
        // reports onChanged(3) when the check really changes. Indices other than 0, 1, 3 and 4
        // check nothing but still become preIndex.
        when (index) {
            0 -> {
                rbOrder?.isChecked = true
            }
            1 -> {
                rbGoods?.isChecked = true
            }
            3 -> {
                rbService?.isChecked = true
            }
            4 -> {
                rbMine?.isChecked = true
            }
        }
        preIndex = index
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        // Only an AT_MOST spec, such as wrap_content inside a sized parent, is replaced by an
        // exact 77dp height; EXACTLY and UNSPECIFIED specs pass through unchanged.
        val heightSize = if (modeHeight == MeasureSpec.AT_MOST) {
            //固定导航页的高度为77dp
            MeasureSpec.makeMeasureSpec(
                AutoSizeUtils.dp2px(
                    context,
                    77f
                ), MeasureSpec.EXACTLY
            )
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSize)
    }

    fun setCurrentIndex(index: Int) {
        selectView(index)
    }

    /**
     * Takes a View visibility constant and applies it to both the goods and service buttons.
     */
    fun setGoodsAndServiceState(state: Int) {
        viewState = state
        rbGoods?.visibility = viewState
        rbService?.visibility = viewState
    }

    interface OnTabChangedListener {
        fun onChanged(index: Int)
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(l: OnTabChangedListener) {
        tabChangedListener = l
    }
}
