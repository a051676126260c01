/*
 * Builds and reshapes DiffResult values, which group a comparison into four lists: added items
 * carrying right-side values, removed items carrying left-side values, and unchanged and changed
 * pairs carrying both sides. A mutable builder gathers the lists through chained setters, and
 * build() creates the result. builder(result) seeds a builder from an existing result.
 * from(result) wraps the result in _FromWith so the With defaults can produce variants with some
 * lists replaced. stream() exposes the four lists as named entries.
 */
package org.elrirex.collection.diff;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DiffResultBuilder<K, L, R> {

    /**
     * Added entries use the right type R and removed entries use the left type L, so an item found
     * on only one side keeps that side's value type.
     */
    private List<DiffItem<K, R>> added;
    private List<DiffItem<K, L>> removed;
    private List<DiffPair<K, L, R>> unchanged;
    private List<DiffPair<K, L, R>> changed;

    /**
     * All four lists start null, and build() does not substitute empty lists, so any list left
     * unset reaches DiffResult as null.
     */
    private DiffResultBuilder() {
    }

    private DiffResultBuilder(List<DiffItem<K, R>> added, List<DiffItem<K, L>> removed, List<DiffPair<K, L, R>> unchanged, List<DiffPair<K, L, R>> changed) {
        this.added = added;
        this.removed = removed;
        this.unchanged = unchanged;
        this.changed = changed;
    }

    public static <K, L, R> DiffResult<K, L, R> DiffResult(List<DiffItem<K, R>> added, List<DiffItem<K, L>> removed, List<DiffPair<K, L, R>> unchanged, List<DiffPair<K, L, R>> changed) {
        return new DiffResult<>(added, removed, unchanged, changed);
    }

    public static <K, L, R> DiffResultBuilder<K, L, R> builder() {
        return new DiffResultBuilder<>();
    }

    /**
     * The builder takes the same list objects that the result's accessors return, and its getters
     * hand those objects back; this class makes no copy of them.
     */
    public static <K, L, R> DiffResultBuilder<K, L, R> builder(DiffResult<K, L, R> from) {
        return new DiffResultBuilder<>(from.added(), from.removed(), from.unchanged(), from.changed());
    }

    public static <K, L, R> With<K, L, R> from(DiffResult<K, L, R> from) {
        return new _FromWith<>(from);
    }

    /**
     * Entries come in the order added, removed, unchanged, changed. Each value is the list object
     * itself, not its elements.
     */
    public static <K, L, R> Stream<Map.Entry<String, Object>> stream(DiffResult<K, L, R> record) {
        return Stream.of(
                new AbstractMap.SimpleImmutableEntry<>("added", record.added()),
                new AbstractMap.SimpleImmutableEntry<>("removed", record.removed()),
                new AbstractMap.SimpleImmutableEntry<>("unchanged", record.unchanged()),
                new AbstractMap.SimpleImmutableEntry<>("changed", record.changed())
        );
    }

    public DiffResult<K, L, R> build() {
        return new DiffResult<>(this.added, this.removed, this.unchanged, this.changed);
    }

    @Override
    public String toString() {
        return "DiffResultBuilder[" +
                "added=" + added +
                ", removed=" + removed +
                ", unchanged=" + unchanged +
                ", changed=" + changed +
                ']';
    }

    /**
     * Hashing and equality go through the lists' own equals and hashCode, so builders holding
     * distinct but element-equal lists compare equal. A change to a held list also changes the
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(added, removed, unchanged, changed);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DiffResultBuilder<?, ?, ?> r && (Objects.equals(this.added, r.added) &&
                Objects.equals(this.removed, r.removed) &&
                Objects.equals(this.unchanged, r.unchanged) &&
                Objects.equals(this.changed, r.changed));
    }

    public DiffResultBuilder<K, L, R> added(List<DiffItem<K, R>> added) {
        this.added = added;
        return this;
    }

    public List<DiffItem<K, R>> added() {
        return this.added;
    }

    public DiffResultBuilder<K, L, R> removed(List<DiffItem<K, L>> removed) {
        this.removed = removed;
        return this;
    }

    public List<DiffItem<K, L>> removed() {
        return this.removed;
    }

    public DiffResultBuilder<K, L, R> unchanged(List<DiffPair<K, L, R>> unchanged) {
        this.unchanged = unchanged;
        return this;
    }

    public List<DiffPair<K, L, R>> unchanged() {
        return this.unchanged;
    }

    public DiffResultBuilder<K, L, R> changed(List<DiffPair<K, L, R>> changed) {
        this.changed = changed;
        return this;
    }

    public List<DiffPair<K, L, R>> changed() {
        return this.changed;
    }

    public interface With<K, L, R> {

        List<DiffItem<K, R>> added();

        List<DiffItem<K, L>> removed();

        List<DiffPair<K, L, R>> unchanged();

        List<DiffPair<K, L, R>> changed();

        default DiffResultBuilder<K, L, R> with() {
            return new DiffResultBuilder<>(added(), removed(), unchanged(), changed());
        }

        /**
         * Example: from(result).with(b -> b.changed(List.of())) returns a result whose changed
         * list is empty, while the other three lists are taken from result's accessors.
         */
        default DiffResult<K, L, R> with(Consumer<DiffResultBuilder<K, L, R>> consumer) {
            DiffResultBuilder<K, L, R> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Only the named list is replaced; the other three are read from the source's accessors at
         * call time.
         */
        default DiffResult<K, L, R> withAdded(List<DiffItem<K, R>> added) {
            return new DiffResult<>(added, removed(), unchanged(), changed());
        }

        default DiffResult<K, L, R> withRemoved(List<DiffItem<K, L>> removed) {
            return new DiffResult<>(added(), removed, unchanged(), changed());
        }

        default DiffResult<K, L, R> withUnchanged(List<DiffPair<K, L, R>> unchanged) {
            return new DiffResult<>(added(), removed(), unchanged, changed());
        }

        default DiffResult<K, L, R> withChanged(List<DiffPair<K, L, R>> changed) {
            return new DiffResult<>(added(), removed(), unchanged(), changed);
        }
    }

    private static final class _FromWith<K, L, R> implements With<K, L, R> {

        private final DiffResult<K, L, R> from;

        private _FromWith(DiffResult<K, L, R> from) {
            this.from = from;
        }

        @Override
        public List<DiffItem<K, R>> added() {
            return this.from.added();
        }

        @Override
        public List<DiffItem<K, L>> removed() {
            return this.from.removed();
        }

        @Override
        public List<DiffPair<K, L, R>> unchanged() {
            return this.from.unchanged();
        }

        @Override
        public List<DiffPair<K, L, R>> changed() {
            return this.from.changed();
        }
    }
}
