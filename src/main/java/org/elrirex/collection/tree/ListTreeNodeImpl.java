/*
 * Record behind ListTreeNode.of; stores the data and children list exactly as passed.
 */
package org.elrirex.collection.tree;

import java.util.List;

record ListTreeNodeImpl<T>(T data, List<TreeNode<T>> children) implements ListTreeNode<T> {
}
