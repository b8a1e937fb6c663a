package com.zenvetra.driver.common.base;

/**
 * 服务器返回数据的基类
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract String getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
