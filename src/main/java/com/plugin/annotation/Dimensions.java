package com.plugin.annotation;

/**
 * Marks a class with its dimension path.
 */
public @interface Dimensions {
    int[] values();
}
