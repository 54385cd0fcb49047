package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class Network$_CC<N, E> {
    /**
     * Uses predecessors on the network; the node is passed through without any check.
     */
    public static Iterable $default$predecessors(Network _this, Object node) {
        return _this.predecessors(node);
    }

    public static Iterable $default$successors(Network _this, Object node) {
        return _this.successors(node);
    }
}
