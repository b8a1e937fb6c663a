package com.zenvetra.driver.common.ext

import java.lang.reflect.ParameterizedType

/**
 * 取父类第一个泛型参数，即ViewModel的类
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
