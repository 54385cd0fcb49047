/*
 * Six static forwarders call get, removeAll and replaceValues on the passed SortedSetMultimap,
 * with two forms for each that make the identical call. The plain form returns a raw Collection
 * and the _2 form returns a Set, because Java cannot overload on return type alone. The key and
 * any values are passed through without checks.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SortedSetMultimap$_CC<K, V> {
    public static Collection $default$get(SortedSetMultimap _this, @ParametricNullness Object key) {
        return _this.get(key);
    }

    public static Set $default$get_2(SortedSetMultimap _this, @ParametricNullness Object key) {
        return _this.get(key);
    }

    public static Collection $default$removeAll(SortedSetMultimap _this, @CheckForNull Object key) {
        return _this.removeAll(key);
    }

    /**
     * Both removeAll forms reach the same receiver method, so a caller gets the same removal
     * whichever form it uses.
     */
    public static Set $default$removeAll_2(SortedSetMultimap _this, @CheckForNull Object key) {
        return _this.removeAll(key);
    }

    public static Collection $default$replaceValues(SortedSetMultimap _this, @ParametricNullness Object key, Iterable values) {
        return _this.replaceValues(key, values);
    }

    public static Set $default$replaceValues_2(SortedSetMultimap _this, @ParametricNullness Object key, Iterable values) {
        return _this.replaceValues(key, values);
    }
}
