package org.elrirex.collection.table;

/**
 * Function of three arguments.
 *
 * @param <A> type of the first argument
 * @param <B> type of the second argument
 * @param <C> type of the third argument
 * @param <R> type of the result
 */
@FunctionalInterface
public interface Function3<A, B, C, R> {

    /**
     * All three arguments are supplied together, in declared order.
     */
    R apply(A a, B b, C c);

}
