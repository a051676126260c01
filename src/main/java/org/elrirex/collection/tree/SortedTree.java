/*
 * Tree variant whose roots() is narrowed to a SortedSet, keeping roots in sorted order.
 */
package org.elrirex.collection.tree;

import java.util.SortedSet;

public interface SortedTree<T> extends Tree<T> {

    @Override
    SortedSet<TreeNode<T>> roots();
}
