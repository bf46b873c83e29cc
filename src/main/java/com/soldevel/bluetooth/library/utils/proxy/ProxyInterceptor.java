package com.soldevel.bluetooth.library.utils.proxy;

import java.lang.reflect.Method;

public interface ProxyInterceptor {
    /**
     * @return true when the call of method with args on proxy is handled by the interceptor
     */
    boolean onIntercept(Object proxy, Method method, Object[] args);
}
