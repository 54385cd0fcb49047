/*
 * Three static forwarders take a ListMultimap as an explicit receiver and call its get, removeAll
 * and replaceValues with key and values unchanged, returning each result as a raw Collection.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Collection;

import javax.annotation.CheckForNull;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class ListMultimap$_CC<K, V> {
    public static Collection $default$get(ListMultimap _this, @ParametricNullness Object key) {
        return _this.get(key);
    }

    public static Collection $default$removeAll(ListMultimap _this, @CheckForNull Object key) {
        return _this.removeAll(key);
    }

    /**
     * The values iterable is not read here, so any iteration over it happens inside the receiver's
     * replaceValues.
     */
    public static Collection $default$replaceValues(ListMultimap _this, @ParametricNullness Object key, Iterable values) {
        return _this.replaceValues(key, values);
    }
}
