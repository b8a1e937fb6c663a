package com.zenvetra.driver.common.callback

/**
 * @Description： 使用链式调用申请多个权限的结果监听
 */
interface OnRequestPermissionsResultListener {
    /**
     * @param allGranted true全部申请通过否则false
     * @param grantedList 申请通过的权限
     * @param deniedList 申请被拒绝的权限
     */
    fun onPermissionsResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
