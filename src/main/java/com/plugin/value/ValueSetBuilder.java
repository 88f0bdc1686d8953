/*
 * Collects values by int key and freezes them into a PluginValueSet whose typed getters return a
 * value only when it is an instance of the requested type. build() hands the builder's own array
 * to the set without copying, so a put after build() also shows in that set, while sparseArray()
 * returns a copy.
 */
package com.plugin.value;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.lang.reflect.Array;

/**
 * 按整数键组装插件数据集；缺失的键或类型不符的值读作 0 / false / null。
 */
public class ValueSetBuilder {

    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder fromArray(SparseArray<Object> array) {
        return new ValueSetBuilder(array.clone());
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<Object>());
    }

    public static ValueSetBuilder fromValueSet(PluginValueSet valueSet) {
        return fromArray(valueSet.sparseArray());
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public PluginValueSet build() {
        return new ValueSet(values);
    }

    private static class ValueSet implements PluginValueSet {
        private final SparseArray<Object> values;

        ValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        @Override
        public int intValue(int key) {
            Integer value = objectValue(key, Integer.class);
            return value == null ? 0 : value;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = values.get(key);
            // isInstance is false for null, so a missing key and a wrong type both give null; for
            // example an Integer 5 read through doubleValue yields 0, not 5.0.
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public boolean booleanValue(int key) {
            Boolean value = objectValue(key, Boolean.class);
            return value != null && value;
        }

        @Override
        public double doubleValue(int key) {
            Double value = objectValue(key, Double.class);
            return value == null ? 0 : value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T[] arrayValue(int key, Class<T> type) {
            // A zero-length array is made only for its class, such as String[].class, so an
            // Object[] stored under the key does not match a String request.
            return (T[]) objectValue(key, Array.newInstance(type, 0).getClass());
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return values.clone();
        }
    }
}
