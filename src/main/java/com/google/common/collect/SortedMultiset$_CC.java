/*
 * Two static forwarders both call elementSet on the passed SortedMultiset and differ only in
 * declared return type, Set or SortedSet.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Set;
import java.util.SortedSet;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SortedMultiset$_CC<E> {
    public static Set $default$elementSet(SortedMultiset _this) {
        return _this.elementSet();
    }

    /**
     * The _2 suffix is needed because Java forbids two methods that differ only in return type.
     */
    public static SortedSet $default$elementSet_2(SortedMultiset _this) {
        return _this.elementSet();
    }
}
