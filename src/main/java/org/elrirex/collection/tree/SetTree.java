/*
 * Tree variant whose roots() is narrowed to a Set of nodes.
 */
package org.elrirex.collection.tree;

import java.util.Set;

public interface SetTree<T> extends Tree<T> {

    @Override
    Set<TreeNode<T>> roots();
}
