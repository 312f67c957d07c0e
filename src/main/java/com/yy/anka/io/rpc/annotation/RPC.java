/*
 * Marks a method with an optional string value, kept at runtime for reflective lookup.
 */
package com.yy.anka.io.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * method 标识说明
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RPC {

    // Empty string when the value is not given.
    String value() default "";
}
