package org.elrirex.collection.diff;

/**
 * A key with its value on the left side and its value on the right side of a diff.
 */
public record DiffPair<K, L, R>(K key, L left, R right) {
}
