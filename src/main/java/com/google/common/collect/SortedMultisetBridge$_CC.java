/*
 * One static forwarder calls elementSet on the passed SortedMultisetBridge and returns that set
 * unchanged, typed as a raw Set.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Set;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SortedMultisetBridge$_CC<E> {
    public static Set $default$elementSet(SortedMultisetBridge _this) {
        return _this.elementSet();
    }
}
