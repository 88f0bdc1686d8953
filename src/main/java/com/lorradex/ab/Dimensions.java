package com.lorradex.ab;

/**
 * Marks a class with its dimension path.
 */
public @interface Dimensions {
    int[] value();
}
