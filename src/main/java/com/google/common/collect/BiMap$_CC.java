/*
 * One static forwarder calls values on the passed BiMap and returns that collection as is, typed
 * as raw Collection, without any check here.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Collection;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class BiMap$_CC<K, V> {
    public static Collection $default$values(BiMap _this) {
        return _this.values();
    }
}
