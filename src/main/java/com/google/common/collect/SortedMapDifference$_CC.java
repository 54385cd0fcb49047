/*
 * Four static forwarders call entriesDiffering, entriesInCommon, entriesOnlyOnLeft and
 * entriesOnlyOnRight on the passed SortedMapDifference and return each map typed as a raw Map.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Map;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SortedMapDifference$_CC<K, V> {
    /**
     * Each method makes exactly one call on _this and keeps nothing, so calling it twice queries
     * the receiver twice.
     */
    public static Map $default$entriesDiffering(SortedMapDifference _this) {
        return _this.entriesDiffering();
    }

    public static Map $default$entriesInCommon(SortedMapDifference _this) {
        return _this.entriesInCommon();
    }

    public static Map $default$entriesOnlyOnLeft(SortedMapDifference _this) {
        return _this.entriesOnlyOnLeft();
    }

    public static Map $default$entriesOnlyOnRight(SortedMapDifference _this) {
        return _this.entriesOnlyOnRight();
    }
}
