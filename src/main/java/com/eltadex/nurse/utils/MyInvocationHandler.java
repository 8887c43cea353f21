/*
 * A dynamic proxy wrapper that writes a KLog line before and after each method called on a target
 * object. getObject creates a java.lang.reflect.Proxy over the target's directly declared
 * interfaces, and invoke forwards each call to the target.
 */
package com.eltadex.nurse.utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class MyInvocationHandler implements InvocationHandler {
    //目标对象
    private Object mObject;

    /**
     * 通过构造函数传递一个目标对象给我们的处理器。
     *
     * @param object
     */
    public MyInvocationHandler(Object object) {
        this.mObject = object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        KLog.log(method.getName(), "before method invoke");
        // Exceptions thrown by the target are unwrapped from InvocationTargetException and skip the
        // "after" log.
        Object object;
        try {
            // Calls from the proxy, including equals, hashCode and toString, are sent to the
            // wrapped object with the same arguments.
            object = method.invoke(mObject, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        KLog.log(method.getName(), "after method invoke");
        return object;
    }

    /**
     * 获取生成的代理对象
     *
     * @param target 目标对象
     * @return 生成的代理对象
     */
    public static <T> T getObject(Object target) {
        MyInvocationHandler myInvocationHandler = new MyInvocationHandler(target);
        // getInterfaces returns only the interfaces declared directly by the target's own class,
        // not those of its superclasses. The cast to T is unchecked, so T must be one of those
        // interfaces or the caller gets a ClassCastException.
        Object o = Proxy.newProxyInstance(myInvocationHandler.getClass().getClassLoader()
                , target.getClass().getInterfaces(), myInvocationHandler);
        return (T) o;
    }
}
