package com.zenvetra.driver.common.utils

import android.content.Context
import android.hardware.SensorManager
import android.os.Vibrator
import com.zenvetra.driver.common.base.BaseApplication

/**
 * 系统服务
 */
object ServiceUtils {

    val verService: Vibrator
        get() = BaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun getSensorService(): SensorManager {
        return BaseApplication.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
