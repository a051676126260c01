/*
 * Record behind SetTreeNode.of; stores the data and children set exactly as passed.
 */
package org.elrirex.collection.tree;

import java.util.Set;

record SetTreeNodeImpl<T>(T data, Set<TreeNode<T>> children) implements SetTreeNode<T> {
}
