package com.lorradex.component;

/**
 * Marks a class with its dimension path.
 */
public @interface Dimensions {
    int[] value();
}
