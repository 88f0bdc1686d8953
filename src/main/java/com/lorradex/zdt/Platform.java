/*
 * Abstract base type with no members of its own.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;

@Dimensions(value = { 0, 1, 923, 53 })
public  abstract class Platform {
}
