/*
 * Checks the builders for the three diff records by copying a record into a builder, replacing one
 * field through a with method, building from an empty builder, and streaming a record's fields as
 * name and value entries. Each test also asserts that the source record still equals its first
 * value after a copy is changed. The result test uses assertSame to show that lists left
 * unreplaced are passed on by reference, not copied.
 */
package org.elrirex.collection.diff;

import static org.elrirex.collection.diff.DiffItemBuilder.DiffItem;
import static org.elrirex.collection.diff.DiffPairBuilder.DiffPair;
import static org.elrirex.collection.diff.DiffResultBuilder.DiffResult;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class DiffBuildersTest {

    /**
     * Joins the entries as name=value, separated by commas, so one string checks both field names
     * and their order; the item (a, 1) gives key=a,value=1.
     */
    private static String names(Stream<Map.Entry<String, Object>> entries) {
        return entries.map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(","));
    }

    @Test
    void itemBuilderCopiesAndWithReplacesOneField() {
        DiffItem<String, Integer> item = DiffItem("a", 1);
        DiffItemBuilder<String, Integer> builder = DiffItemBuilder.builder(item);
        assertEquals(DiffItem("a", 2), builder.value(2).build());
        // Setting value on the builder must leave the record it was seeded from unchanged.
        assertEquals(DiffItem("a", 1), item);
        assertEquals(DiffItem("b", 1), DiffItemBuilder.from(item).withKey("b"));
        assertEquals(DiffItem("a", 3), DiffItemBuilder.from(item).with(b -> b.value(3)));
        assertEquals(DiffItem("k", 4), DiffItemBuilder.<String, Integer>builder().key("k").value(4).build());
        assertEquals("key=a,value=1", names(DiffItemBuilder.stream(item)));
    }

    @Test
    void pairBuilderCopiesAndWithReplacesOneField() {
        DiffPair<String, Integer, Long> pair = DiffPair("a", 1, 2L);
        assertEquals(DiffPair("a", 1, 5L), DiffPairBuilder.builder(pair).right(5L).build());
        assertEquals(DiffPair("a", 1, 2L), pair);
        assertEquals(DiffPair("a", 7, 2L), DiffPairBuilder.from(pair).withLeft(7));
        assertEquals(DiffPair("a", 1, 8L), DiffPairBuilder.from(pair).withRight(8L));
        assertEquals(DiffPair("z", 1, 2L), DiffPairBuilder.from(pair).withKey("z"));
        // Fields that were never set stay null, so only left carries a value here.
        assertEquals(DiffPair(null, 3, null), DiffPairBuilder.<String, Integer, Long>builder().left(3).build());
        assertEquals("key=a,left=1,right=2", names(DiffPairBuilder.stream(pair)));
    }

    @Test
    void resultBuilderSharesTheSourceLists() {
        List<DiffItem<String, Long>> added = List.of(DiffItem("n", 1L));
        List<DiffItem<String, Integer>> removed = List.of(DiffItem("o", 2));
        List<DiffPair<String, Integer, Long>> unchanged = List.of(DiffPair("u", 3, 3L));
        List<DiffPair<String, Integer, Long>> changed = List.of(DiffPair("c", 4, 5L));
        DiffResult<String, Integer, Long> result = DiffResult(added, removed, unchanged, changed);

        // Only changed is replaced, so the other three lists must come through as the very same
        // objects.
        DiffResult<String, Integer, Long> copy = DiffResultBuilder.builder(result).changed(List.of()).build();
        assertSame(added, copy.added());
        assertSame(unchanged, copy.unchanged());
        assertEquals(List.of(), copy.changed());
        // The original keeps its own changed list after the copy is given an empty one.
        assertSame(changed, result.changed());

        DiffResult<String, Integer, Long> without = DiffResultBuilder.from(result).withRemoved(List.of());
        assertEquals(List.of(), without.removed());
        assertSame(added, without.added());
        assertSame(changed, without.changed());
        assertSame(removed, result.removed());

        // The stream yields the four lists in record component order: added, removed, unchanged,
        // changed.
        assertEquals(List.of(added, removed, unchanged, changed),
                DiffResultBuilder.stream(result).map(Map.Entry::getValue).toList());
        assertEquals("added,removed,unchanged,changed",
                DiffResultBuilder.stream(result).map(Map.Entry::getKey).collect(Collectors.joining(",")));
    }
}
