/*
 * A single static forwarder calls unfiltered on the passed FilteredSetMultimap and hands back the
 * resulting Multimap exactly as the receiver returned it.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class FilteredSetMultimap$_CC<K, V> {
    public static Multimap $default$unfiltered(FilteredSetMultimap _this) {
        return _this.unfiltered();
    }
}
