/*
 * Unchecked base exception that carries an integer type code, such as one from AnkaExType,
 * readable through getType.
 */
package com.yy.anka.io.rpc.exception;

/**
 * 异常基类
 */
public class AnkaException extends RuntimeException {

    /**
     * 当前异常的类型
     */
    protected int type;


    /**
     * Leaves type at 0, which matches no AnkaExType code; the same holds for the constructor that
     * takes only a cause.
     */
    public AnkaException(String msg) {
        super(msg);
    }

    public AnkaException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AnkaException(String msg, int type) {
        super(msg);
        this.type = type;
    }

    public AnkaException(String msg, Throwable cause, int type) {
        super(msg, cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
