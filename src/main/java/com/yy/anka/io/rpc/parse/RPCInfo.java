/*
 * Marker type with no members that bounds the type parameters of the parser and generator
 * interfaces.
 */
package com.yy.anka.io.rpc.parse;

public interface RPCInfo {
}
