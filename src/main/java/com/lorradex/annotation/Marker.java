package com.lorradex.annotation;

/**
 * Marks a class with its dimension path.
 */
public @interface Marker {
    int[] values();
}
