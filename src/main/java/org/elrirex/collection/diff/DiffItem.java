package org.elrirex.collection.diff;

/**
 * A key with the one value it has on one side of a diff.
 */
public record DiffItem<K, V>(K key, V value) {
}
