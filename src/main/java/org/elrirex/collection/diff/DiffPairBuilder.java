/*
 * Builds and reshapes DiffPair values, each holding a key with a left and a right value. The
 * mutable builder gathers the three components through chained setters, and build() creates the
 * pair. builder(pair) seeds a builder from an existing pair. from(pair) wraps the pair in
 * _FromWith so the With defaults can derive copies that differ in one or more components. stream()
 * lists the components as name/value entries.
 */
package org.elrirex.collection.diff;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DiffPairBuilder<K, L, R> {

    private K key;
    private L left;
    private R right;

    /**
     * Unset components stay null, and build() passes them through unchanged.
     */
    private DiffPairBuilder() {
    }

    private DiffPairBuilder(K key, L left, R right) {
        this.key = key;
        this.left = left;
        this.right = right;
    }

    public static <K, L, R> DiffPair<K, L, R> DiffPair(K key, L left, R right) {
        return new DiffPair<>(key, left, right);
    }

    public static <K, L, R> DiffPairBuilder<K, L, R> builder() {
        return new DiffPairBuilder<>();
    }

    public static <K, L, R> DiffPairBuilder<K, L, R> builder(DiffPair<K, L, R> from) {
        return new DiffPairBuilder<>(from.key(), from.left(), from.right());
    }

    public static <K, L, R> With<K, L, R> from(DiffPair<K, L, R> from) {
        return new _FromWith<>(from);
    }

    /**
     * Entries appear as key, left, right. SimpleImmutableEntry accepts null values, so a null
     * component shows up as an entry holding null rather than being dropped.
     */
    public static <K, L, R> Stream<Map.Entry<String, Object>> stream(DiffPair<K, L, R> record) {
        return Stream.of(
                new AbstractMap.SimpleImmutableEntry<>("key", record.key()),
                new AbstractMap.SimpleImmutableEntry<>("left", record.left()),
                new AbstractMap.SimpleImmutableEntry<>("right", record.right())
        );
    }

    public DiffPair<K, L, R> build() {
        return new DiffPair<>(this.key, this.left, this.right);
    }

    @Override
    public String toString() {
        return "DiffPairBuilder[" +
                "key=" + key +
                ", left=" + left +
                ", right=" + right +
                ']';
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, left, right);
    }

    /**
     * The instanceof check ignores type arguments, so two builders declared with different types
     * but holding equal field values compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DiffPairBuilder<?, ?, ?> r && (Objects.equals(this.key, r.key) &&
                Objects.equals(this.left, r.left) &&
                Objects.equals(this.right, r.right));
    }

    public DiffPairBuilder<K, L, R> key(K key) {
        this.key = key;
        return this;
    }

    public K key() {
        return this.key;
    }

    public DiffPairBuilder<K, L, R> left(L left) {
        this.left = left;
        return this;
    }

    public L left() {
        return this.left;
    }

    public DiffPairBuilder<K, L, R> right(R right) {
        this.right = right;
        return this;
    }

    public R right() {
        return this.right;
    }

    public interface With<K, L, R> {

        K key();

        L left();

        R right();

        /**
         * Each call returns a separate builder, so edits made to one never show in another builder
         * or in the source pair.
         */
        default DiffPairBuilder<K, L, R> with() {
            return new DiffPairBuilder<>(key(), left(), right());
        }

        default DiffPair<K, L, R> with(Consumer<DiffPairBuilder<K, L, R>> consumer) {
            DiffPairBuilder<K, L, R> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Example: for a source (k1, a, b), withKey(k2) returns (k2, a, b) and leaves the source
         * as it was.
         */
        default DiffPair<K, L, R> withKey(K key) {
            return new DiffPair<>(key, left(), right());
        }

        default DiffPair<K, L, R> withLeft(L left) {
            return new DiffPair<>(key(), left, right());
        }

        default DiffPair<K, L, R> withRight(R right) {
            return new DiffPair<>(key(), left(), right);
        }
    }

    /**
     * Holds the wrapped pair and reads its accessors on every call instead of caching the values.
     */
    private static final class _FromWith<K, L, R> implements With<K, L, R> {

        private final DiffPair<K, L, R> from;

        private _FromWith(DiffPair<K, L, R> from) {
            this.from = from;
        }

        @Override
        public K key() {
            return this.from.key();
        }

        @Override
        public L left() {
            return this.from.left();
        }

        @Override
        public R right() {
            return this.from.right();
        }
    }
}
