/*
 * Node described flatly by its own identifier and its parent's identifier.
 */
package org.elrirex.collection.tree;

public interface FlatNode<ID> {

    ID id();

    ID parentId();

}
