package org.elrirex.collection.tree;

import java.util.Collection;

/**
 * Tree given by its root nodes; each root holds its own subtree.
 */
public interface Tree<T> {

    Collection<TreeNode<T>> roots();
}
