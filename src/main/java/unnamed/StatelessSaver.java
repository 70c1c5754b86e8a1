/*
 * Singleton dr1 whose f builds a new rq1 on each call and whose g ignores its node. equals and
 * hashCode go by identity.
 */
package unnamed;

public final class StatelessSaver extends dr1 {
    public static final StatelessSaver INSTANCE = new StatelessSaver();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final xq1 f() {
        return new rq1();
    }

    @Override
    public final void g(xq1 node) {
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
