package org.elrirex.collection.tree;

import java.util.Set;

public interface SetTreeNode<T> extends TreeNode<T> {

    /**
     * Narrows children to a Set. Children that are equal, including their subtrees, count once.
     */
    @Override
    Set<TreeNode<T>> children();

    /**
     * Makes a node that holds the given children collection itself, not a copy.
     */
    static <T> SetTreeNode<T> of(T data, Set<TreeNode<T>> children) {
        return new SetTreeNodeImpl<>(data, children);
    }
}
