/*
 * Record behind SortedTreeNode.of; stores the data and sorted children set as passed.
 */
package org.elrirex.collection.tree;

import java.util.SortedSet;

record SortedTreeNodeImpl<T>(T data, SortedSet<TreeNode<T>> children) implements SortedTreeNode<T> {
}
