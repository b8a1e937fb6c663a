/*
 * Holds top-level constants: two integer codes, Android permission names, and arrays that group
 * those permissions for requests made together.
 */
package com.zenvetra.driver.common.constant

import android.Manifest

const val MAIN_SCAN_FILTER=2
const val MAIN_SERVICE_FILTER=3


const val PERMISSION_WRITE_STORAGE =  Manifest.permission.WRITE_EXTERNAL_STORAGE
const val PERMISSION_READ_STORAGE =  Manifest.permission.READ_EXTERNAL_STORAGE
const val PERMISSION_CAMERA  = Manifest.permission.CAMERA
const val PERMISSION_FINE_LOCATION  = Manifest.permission.ACCESS_FINE_LOCATION
const val PERMISSION_COARSE_LOCATION  = Manifest.permission.ACCESS_COARSE_LOCATION

val PERMISSION_STORAGE_GROUP = arrayOf(PERMISSION_WRITE_STORAGE, PERMISSION_READ_STORAGE)
val PERMISSION_LOCATION_GROUP = arrayOf(PERMISSION_COARSE_LOCATION, PERMISSION_FINE_LOCATION)
/**
 * Lists both storage permissions again rather than reusing PERMISSION_STORAGE_GROUP, so edits to
 * one group do not reach the other.
 */
val PERMISSION_CAMERA_AND_WRITE_STORAGE = arrayOf(PERMISSION_CAMERA, PERMISSION_WRITE_STORAGE, PERMISSION_READ_STORAGE)
