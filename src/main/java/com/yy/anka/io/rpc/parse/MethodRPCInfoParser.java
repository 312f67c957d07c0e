/*
 * Contract for reading request and response RPCInfo from a reflected Method, with rpcMethodMatch
 * deciding whether a method applies.
 */
package com.yy.anka.io.rpc.parse;

import java.lang.reflect.Method;

public interface MethodRPCInfoParser<U extends RPCInfo> {

    boolean rpcMethodMatch(Method method);

    U parseResponseURIInfo(Method method);

    U parseRequestURIInfo(Method method);
}
