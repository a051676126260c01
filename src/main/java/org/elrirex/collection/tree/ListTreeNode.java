package org.elrirex.collection.tree;

import java.util.List;

public interface ListTreeNode<T> extends TreeNode<T> {

    /**
     * Narrows children to a List, which keeps order and allows duplicates.
     */
    @Override
    List<TreeNode<T>> children();

    /**
     * Makes a node that holds the given children collection itself, not a copy.
     */
    static <T> ListTreeNode<T> of(T data, List<TreeNode<T>> children) {
        return new ListTreeNodeImpl<>(data, children);
    }
}
