/*
 * Four static forwarders take a SetMultimap as an explicit receiver and call entries, get,
 * removeAll or replaceValues on it with arguments unchanged; every result is returned typed as a
 * raw Collection.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Collection;

import javax.annotation.CheckForNull;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SetMultimap$_CC<K, V> {
    public static Collection $default$entries(SetMultimap _this) {
        return _this.entries();
    }

    /**
     * The return is typed as Collection here even though the receiver is a SetMultimap.
     */
    public static Collection $default$get(SetMultimap _this, @ParametricNullness Object key) {
        return _this.get(key);
    }

    /**
     * The key may be null, as its annotation allows, and goes on to the receiver without any check
     * here.
     */
    public static Collection $default$removeAll(SetMultimap _this, @CheckForNull Object key) {
        return _this.removeAll(key);
    }

    public static Collection $default$replaceValues(SetMultimap _this, @ParametricNullness Object key, Iterable values) {
        return _this.replaceValues(key, values);
    }
}
