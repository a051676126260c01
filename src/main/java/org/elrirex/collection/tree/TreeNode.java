package org.elrirex.collection.tree;

import java.util.Collection;

/**
 * Node holding its data and its child nodes.
 */
public interface TreeNode<T> {

    T data();

    /**
     * The kind of collection decides the order of the children and which of them count as
     * duplicates.
     */
    Collection<TreeNode<T>> children();
}
