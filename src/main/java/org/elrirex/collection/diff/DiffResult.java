package org.elrirex.collection.diff;

import java.util.List;

/**
 * Outcome of a diff. Added items carry right-side values and removed items left-side values.
 * The lists are kept as given, not copied.
 */
public record DiffResult<K, L, R>(List<DiffItem<K, R>> added, List<DiffItem<K, L>> removed,
                                  List<DiffPair<K, L, R>> unchanged, List<DiffPair<K, L, R>> changed) {
}
