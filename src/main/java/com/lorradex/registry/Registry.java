/*
 * Static, shared map of descriptors by key, filled by registerAll and read by find.
 */
package com.lorradex.registry;

import com.lorradex.ab.Dimensions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Dimensions({0,1,952,54})
public class Registry {
    public static Map<String,Descriptor> entries=new HashMap<>();

    public static void registerAll(List<Descriptor> ds){
        if(ds!=null&&ds.size()>0){
            for(Descriptor d:ds){
                if(d!=null){
                    // Duplicate keys: the later descriptor replaces the earlier.
                    entries.put(d.getKey(),d);
                }
            }
        }
    }
    public static Descriptor find(String key){
        // Returns null for unknown keys.
        return entries.get(key);
    }
}
