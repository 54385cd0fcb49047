package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class Graph$_CC<N> {
    /**
     * Forwards to predecessors on the graph; the node is passed through as given.
     */
    public static Iterable $default$predecessors(Graph _this, Object node) {
        return _this.predecessors(node);
    }

    public static Iterable $default$successors(Graph _this, Object node) {
        return _this.successors(node);
    }
}
