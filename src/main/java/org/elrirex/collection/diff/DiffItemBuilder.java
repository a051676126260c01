/*
 * Builds and reshapes key/value DiffItem values. A mutable builder collects the two components
 * through chained setters, and build() creates an item from whatever they hold. The With interface
 * derives new items from an existing one: from() wraps the item in _FromWith so the With defaults
 * can read its key and value, while builder(item) copies those two references into a fresh
 * builder. stream() exposes the components as named entries.
 */
package org.elrirex.collection.diff;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DiffItemBuilder<K, V> {

    private K key;
    private V value;

    /**
     * Both fields stay null until set, so build() called right after builder() yields an item with
     * a null key and a null value.
     */
    private DiffItemBuilder() {
    }

    private DiffItemBuilder(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> DiffItem<K, V> DiffItem(K key, V value) {
        return new DiffItem<>(key, value);
    }

    public static <K, V> DiffItemBuilder<K, V> builder() {
        return new DiffItemBuilder<>();
    }

    public static <K, V> DiffItemBuilder<K, V> builder(DiffItem<K, V> from) {
        return new DiffItemBuilder<>(from.key(), from.value());
    }

    public static <K, V> With<K, V> from(DiffItem<K, V> from) {
        return new _FromWith<>(from);
    }

    /**
     * Both accessors are read eagerly, so a null record throws NullPointerException at this call
     * rather than when the stream is consumed; entries always come in the order key, value.
     */
    public static <K, V> Stream<Map.Entry<String, Object>> stream(DiffItem<K, V> record) {
        return Stream.of(
                new AbstractMap.SimpleImmutableEntry<>("key", record.key()),
                new AbstractMap.SimpleImmutableEntry<>("value", record.value())
        );
    }

    public DiffItem<K, V> build() {
        return new DiffItem<>(this.key, this.value);
    }

    @Override
    public String toString() {
        return "DiffItemBuilder[" +
                "key=" + key +
                ", value=" + value +
                ']';
    }

    /**
     * The hash follows the current mutable fields, so a builder changed after being put in a
     * hash-based collection is no longer found under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DiffItemBuilder<?, ?> r && (Objects.equals(this.key, r.key) &&
                Objects.equals(this.value, r.value));
    }

    public DiffItemBuilder<K, V> key(K key) {
        this.key = key;
        return this;
    }

    public K key() {
        return this.key;
    }

    public DiffItemBuilder<K, V> value(V value) {
        this.value = value;
        return this;
    }

    public V value() {
        return this.value;
    }

    public interface With<K, V> {

        K key();

        V value();

        default DiffItemBuilder<K, V> with() {
            return new DiffItemBuilder<>(key(), value());
        }

        /**
         * The consumer edits a builder seeded from this source, so any field it leaves alone keeps
         * the source's value; setters touch only the builder, never the source.
         */
        default DiffItem<K, V> with(Consumer<DiffItemBuilder<K, V>> consumer) {
            DiffItemBuilder<K, V> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        default DiffItem<K, V> withKey(K key) {
            return new DiffItem<>(key, value());
        }

        default DiffItem<K, V> withValue(V value) {
            return new DiffItem<>(key(), value);
        }
    }

    private static final class _FromWith<K, V> implements With<K, V> {

        private final DiffItem<K, V> from;

        private _FromWith(DiffItem<K, V> from) {
            this.from = from;
        }

        @Override
        public K key() {
            return this.from.key();
        }

        @Override
        public V value() {
            return this.from.value();
        }
    }
}
