/*
 * Completion callback; the map-taking default ignores its map and calls onDone.
 */
package com.lorradex.registry;

import java.util.Map;

public interface Callback {
    void onDone();

    default void onDoneWith(Map<String,Object> info){
        onDone();
    }
}
