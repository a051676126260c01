/*
 * Tree node variant that narrows children() to a Set of nodes.
 */
package org.elrirex.collection.tree;

import java.util.Set;

public interface LinkedTreeNode<T> extends TreeNode<T> {

    @Override
    Set<TreeNode<T>> children();
}
