/*
 * Turns accelerometer readings into shake events published through a lifecycle-aware LiveData. The
 * sensor listener is registered only while the LiveData has active observers, and it is removed
 * when the last one goes, so readings flow only while something watches. Each reading that passes
 * the per-axis threshold test is posted as the new value.
 */
package com.zenvetra.driver.common.utils.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zenvetra.driver.common.utils.ServiceUtils
import kotlin.math.absoluteValue

class ShakeManager : UnPeekLiveData<SensorEvent>(), SensorEventListener2 {


    private val vibrateTime = 250L
    /**
     * Threshold in m/s² applied to each axis separately. The accelerometer includes gravity, so a
     * device at rest reads about 9.8 on one axis and stays below it.
     */
    private val sensitivity = 25

    companion object {
        val INSTANCE: ShakeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShakeManager()
        }

        val sensorManager: SensorManager by lazy {
            ServiceUtils.getSensorService()
        }

        private val sensor by lazy {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onFlushCompleted(sensor: Sensor?) {
    }


    override fun onActive() {
        super.onActive()
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onInactive() {
        super.onInactive()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (isShake(event)) {
            postValue(event)
        }
    }

    private fun isShake(event: SensorEvent): Boolean {
        return when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                val (x, y, z) = event.values
                (x.absoluteValue > sensitivity || y.absoluteValue > sensitivity || z.absoluteValue > sensitivity)
            }
            else -> false
        }
    }
}
