package org.elrirex.collection.tree;

import java.util.SortedSet;

public interface SortedTreeNode<T> extends TreeNode<T> {

    /**
     * Children are a SortedSet, so ordering, not equals, decides which children count as
     * duplicates.
     */
    @Override
    SortedSet<TreeNode<T>> children();

    /**
     * Makes a node that holds the given children collection itself, not a copy.
     */
    static <T> SortedTreeNode<T> of(T data, SortedSet<TreeNode<T>> children) {
        return new SortedTreeNodeImpl<>(data, children);
    }
}
