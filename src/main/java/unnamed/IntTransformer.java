/*
 * Interface of four int queries, each taking an index.
 */
package unnamed;

public interface IntTransformer {
    int getFirst(int index);

    int getLast(int index);

    int getIndexAt(int index);

    int getCount(int index);
}
