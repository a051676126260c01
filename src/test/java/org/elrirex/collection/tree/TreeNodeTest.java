/*
 * Checks how the collection passed to each node kind shapes its children. A list keeps order and
 * repeats, a hash set drops children that are equal as whole subtrees, and a sorted set orders and
 * drops children by its comparator alone. The last test checks that node equality and hash codes
 * follow the whole subtree, not only the root data.
 */
package org.elrirex.collection.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class TreeNodeTest {

    private static TreeNode<String> leaf(String data) {
        return ListTreeNode.of(data, List.of());
    }

    @Test
    void listNodeKeepsOrderAndDuplicates() {
        ListTreeNode<String> root = ListTreeNode.of("root", List.of(leaf("b"), leaf("a"), leaf("b")));
        assertEquals(List.of("b", "a", "b"), root.children().stream().map(TreeNode::data).toList());
    }

    @Test
    void setNodeCountsEqualSubtreesOnce() {
        Set<TreeNode<String>> children = new HashSet<>();
        children.add(SetTreeNode.of("x", Set.of(SetTreeNode.of("y", Set.of()))));
        children.add(SetTreeNode.of("x", Set.of(SetTreeNode.of("y", Set.of()))));
        // Only this child differs, and only in its grandchild, so the first two collapse into one
        // and the set holds 2.
        children.add(SetTreeNode.of("x", Set.of(SetTreeNode.of("z", Set.of()))));
        SetTreeNode<String> root = SetTreeNode.of("root", children);
        assertEquals(2, root.children().size());
    }

    @SafeVarargs
    private static SortedTreeNode<String> sorted(String data, TreeNode<String>... children) {
        // The comparator looks only at data, so two children with the same data but different
        // subtrees count as one in this set.
        SortedSet<TreeNode<String>> set = new TreeSet<>(Comparator.comparing(TreeNode<String>::data));
        set.addAll(List.of(children));
        return SortedTreeNode.of(data, set);
    }

    @Test
    void sortedNodeOrdersAndDedupesByComparator() {
        SortedTreeNode<String> root = sorted("root", sorted("b", sorted("1")), sorted("a"), sorted("b", sorted("2")));
        assertEquals(List.of("a", "b"), root.children().stream().map(TreeNode::data).toList());
        // TreeSet keeps the first of the two equal b nodes and ignores the later one, so the last
        // child, b, holds only the subtree with 1.
        assertEquals(Set.of(sorted("1")), root.children().last().children());
    }

    @Test
    void nodesAreEqualOnlyWhenWholeSubtreesAre() {
        TreeNode<String> one = ListTreeNode.of("r", List.of(ListTreeNode.of("c", List.of(leaf("g")))));
        TreeNode<String> same = ListTreeNode.of("r", List.of(ListTreeNode.of("c", List.of(leaf("g")))));
        TreeNode<String> deeper = ListTreeNode.of("r", List.of(ListTreeNode.of("c", List.of(leaf("h")))));
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        // The trees differ only at depth three, so equality must compare grandchildren too.
        assertNotEquals(one, deeper);
    }
}
