package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class ValueGraph$_CC<N, V> {
    /**
     * Calls predecessors on the value graph and passes the node through unchanged.
     */
    public static Iterable $default$predecessors(ValueGraph _this, Object node) {
        return _this.predecessors(node);
    }

    public static Iterable $default$successors(ValueGraph _this, Object node) {
        return _this.successors(node);
    }
}
