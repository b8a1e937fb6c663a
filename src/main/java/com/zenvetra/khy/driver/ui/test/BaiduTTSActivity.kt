/*
 * Test screen that speaks a fixed new-order announcement through SpeakManager.instance when
 * btn_play is tapped.
 */
package com.zenvetra.khy.driver.ui.test

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.khy.baidutts.util.SpeakManager
import com.zenvetra.khy.driver.R

class BaiduTTSActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_baidu_tts
    }

    private var mInput: EditText? = null
    private var showText: TextView? = null
    override fun initView() {
        mInput = findViewById(R.id.edit_voice)
        showText = findViewById(R.id.showText)
        val btnPlay = findViewById<Button>(R.id.btn_play)!!
        btnPlay.setOnClickListener {
            // The spoken phrase is a constant string, so text typed into edit_voice does not
            // change what is spoken.
            SpeakManager.instance.speak("您有一条新订单，请查收")
        }
    }
}
