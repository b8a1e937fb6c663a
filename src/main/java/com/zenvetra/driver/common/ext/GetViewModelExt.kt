package com.zenvetra.driver.common.ext

import java.lang.reflect.ParameterizedType

/**
 * 取父类第一个泛型参数，即ViewModel的类
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(owner: Any): Class<VM> {
    return (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
