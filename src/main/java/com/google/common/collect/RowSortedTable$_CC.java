/*
 * Two static forwarders call rowKeySet and rowMap on the passed RowSortedTable and return the
 * results as a raw Set and Map, so callers get exactly what the receiver returns.
 */
package com.google.common.collect;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Map;
import java.util.Set;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class RowSortedTable$_CC<R, C, V> {
    public static Set $default$rowKeySet(RowSortedTable _this) {
        return _this.rowKeySet();
    }

    public static Map $default$rowMap(RowSortedTable _this) {
        return _this.rowMap();
    }
}
