/*
 * One JUnit test that builds small Guava hashers, graphs, multimaps, a bimap, a multiset, a map
 * difference and a table. For each, it checks that the companion's static $default$ method returns
 * what the same query gives through the normal API. It sits in Guava's collect package, so the
 * collect companions resolve without imports.
 */
package com.google.common.collect;

import static org.junit.Assert.assertEquals;

import com.google.common.graph.Graph$_CC;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;
import com.google.common.graph.MutableNetwork;
import com.google.common.graph.MutableValueGraph;
import com.google.common.graph.Network$_CC;
import com.google.common.graph.NetworkBuilder;
import com.google.common.graph.ValueGraph$_CC;
import com.google.common.graph.ValueGraphBuilder;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hasher$_CC;
import com.google.common.hash.Hashing;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeMap;

/** The *$_CC companions hand each call to the interface's own method. */
public class CompanionsTest {

    @Test
    public void companionsForwardToTheInterfaceMethods() {
        Hasher viaCompanion = Hashing.sha256().newHasher();
        Hasher$_CC.$default$putByte(viaCompanion, (byte) 7);
        // Both hashers take the same single byte, so equal SHA-256 hash codes show that the
        // companion fed the byte to the hasher.
        assertEquals(Hashing.sha256().newHasher().putByte((byte) 7).hash(), viaCompanion.hash());

        MutableGraph<String> graph = GraphBuilder.directed().build();
        graph.putEdge("a", "b");
        // With one edge from a to b, the successors of a are {b} and the predecessors of b are
        // {a}.
        assertEquals(Collections.singleton("b"), Graph$_CC.$default$successors(graph, "a"));
        assertEquals(Collections.singleton("a"), Graph$_CC.$default$predecessors(graph, "b"));
        MutableNetwork<String, String> network = NetworkBuilder.directed().build();
        network.addEdge("a", "b", "a-b");
        assertEquals(Collections.singleton("b"), Network$_CC.$default$successors(network, "a"));
        MutableValueGraph<String, Integer> valueGraph = ValueGraphBuilder.directed().build();
        valueGraph.putEdgeValue("a", "b", 1);
        assertEquals(Collections.singleton("a"), ValueGraph$_CC.$default$predecessors(valueGraph, "b"));

        ListMultimap<String, Integer> list = ArrayListMultimap.create();
        list.putAll("k", Arrays.asList(1, 2));
        // get keeps insertion order, and List equality compares element by element, so [1, 2] must
        // come back in that order.
        assertEquals(Arrays.asList(1, 2), ListMultimap$_CC.$default$get(list, "k"));
        TreeMultimap<String, Integer> sorted = TreeMultimap.create();
        sorted.put("k", 3);
        assertEquals(Collections.singleton(3), SortedSetMultimap$_CC.$default$get_2(sorted, "k"));
        // removeAll must run after get: it returns {3} and empties key k, so the order of these
        // two checks matters.
        assertEquals(Collections.singleton(3), SetMultimap$_CC.$default$removeAll(sorted, "k"));
        assertEquals(Collections.singleton("v"), BiMap$_CC.$default$values(HashBiMap.create(Collections.singletonMap("k", "v"))));
        assertEquals(Collections.singleton("e"), SortedMultiset$_CC.$default$elementSet_2(TreeMultiset.create(Collections.singleton("e"))));
        TreeMap<String, Integer> left = new TreeMap<>(Collections.singletonMap("l", 1));
        // An empty right map leaves every left entry only on the left, so the result equals left
        // itself.
        assertEquals(left, SortedMapDifference$_CC.$default$entriesOnlyOnLeft(Maps.difference(left, new TreeMap<String, Integer>())));
        TreeBasedTable<String, String, Integer> table = TreeBasedTable.create();
        table.put("r", "c", 1);
        assertEquals(Collections.singleton("r"), RowSortedTable$_CC.$default$rowKeySet(table));
    }
}
