package org.elrirex.collection.tree;

import java.util.List;

public interface ListTreeNode<T> extends TreeNode<T> {

    /**
     * Narrows children to a List, which keeps order and allows duplicates.
     */
    @Override
    List<TreeNode<T>> children();
}
