package com.lorradex.annotation;

/**
 * Marks a class with its dimension path; both {@code value} and {@code values} forms are used.
 */
public @interface Dimensions {
    int[] value() default {};

    int[] values() default {};
}
