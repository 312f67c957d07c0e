/*
 * Integer type codes for AnkaException: the 1001–1014 range names transport, connection and server
 * conditions, and APP_ERR_CODE stands for application errors.
 */
package com.yy.anka.io.rpc.exception;

public interface AnkaExType {

    int OPERATION_FORBIDDEN = 1001;
    int IO_BUSY = 1002;
    int SERVER_UNAVAILABLE = 1003;
    int CONNECT_TIMEOUT = 1004;
    int CONNECT_FAILED = 1005;
    int TIMEOUT = 1006;
    int CONNECTION_CLOSED = 1007;
    int SERVER_BUSY = 1008;
    int CONNECTION_LOST = 1009;
    int SERVER_SHUTDOWN = 1010;
    int SERVER_QOS = 1011;
    int SEND_TIMEOUT = 1012;
    int SEND_FAILED = 1013;
    int INVALID_SID = 1014;

    /**
     * Kept apart from the 1001–1014 range so application codes do not collide with them.
     */
    int APP_ERR_CODE = 2000;
}
