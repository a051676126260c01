/*
 * Tree variant whose roots() is narrowed to an ordered List of nodes.
 */
package org.elrirex.collection.tree;

import java.util.List;

public interface ListTree<T> extends Tree<T> {

    @Override
    List<TreeNode<T>> roots();
}
