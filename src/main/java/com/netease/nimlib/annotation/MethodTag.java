package com.netease.nimlib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Numeric tag attached to a method, readable at runtime.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodTag {
    /**
     * The tag number is read back at runtime through reflection, so it must stay on the method
     * itself.
     */
    int value();
}
