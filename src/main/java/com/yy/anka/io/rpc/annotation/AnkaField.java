/*
 * Marks a field with a short identifier and an Optional flag, kept at runtime so reflection can
 * read them.
 */
package com.yy.anka.io.rpc.annotation;

import com.yy.anka.io.rpc.def.Optional;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明field的ID和optional属性
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface AnkaField {

    short value();

    // Falls back to DEFAULT, not REQUIRED or OPTIONAL, when the field does not set it.
    Optional optional() default Optional.DEFAULT;
}
