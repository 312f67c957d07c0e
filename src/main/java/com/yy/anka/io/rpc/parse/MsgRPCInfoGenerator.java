/*
 * Converts a message to and from an RPCInfo: one method fills the message from it, the other
 * builds one.
 */
package com.yy.anka.io.rpc.parse;

public interface MsgRPCInfoGenerator<T extends RPCInfo> {

    void parseFromRPCInfo(T rpcInfo);

    T generatorRPCInfo();
}
