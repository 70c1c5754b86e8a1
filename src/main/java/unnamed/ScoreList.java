/*
 * List view over one of two sources, fixed by the constructor used. Mode 0 reads the Matcher held
 * in a uv2's h field and exposes its groups. Mode 1 reads a List with index i mapped to
 * ma1.H(this) - i. a() supplies the size that the c0 base works from. In mode 0, contains, indexOf
 * and lastIndexOf answer non-String arguments without searching, and in mode 1 the iterators come
 * from jm2.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class ScoreList extends c0 {
    public final int mode;
    public final Object source;

    public ScoreList(List list) {
        // Both constructors pass 0 to the c0 base.
        super(0);
        this.mode = 1;
        list.getClass();
        this.source = list;
    }

    @Override
    public final int a() {
        int i = mode;
        Object source = this.source;
        switch (i) {
            case 0:
                // groupCount excludes group 0, so 1 is added; a pattern "(a)(b)" gives groupCount
                // 2 and a size of 3.
                return ((Matcher) ((uv2) source).h).groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        int i = mode;
        switch (i) {
            case 0:
                // Elements in mode 0 are Strings, so any other argument answers false without a
                // search.
                return !(obj instanceof String) ? false : super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        int i2 = mode;
        Object source = this.source;
        switch (i2) {
            case 0:
                String group = ((Matcher) ((uv2) source).h).group(i);
                // Matcher.group returns null for a group that did not take part in the match, and
                // that null is turned into "".
                return group == null ? "" : group;
            default:
                List list = (List) source;

                // Valid indexes run from 0 through ma1.H(this); with H at 4, an index of -1 or 5
                // throws IndexOutOfBoundsException naming that range.
                if (i < 0 || i > ma1.H(this)) {
                    throw new IndexOutOfBoundsException(s32.r(i, "Element index ", " must be in range [") + new j91(0, ma1.H(this), 1) + "].");
                }
                // Index i is counted back from ma1.H(this), so i of 0 reads the element at
                // position ma1.H(this).
                return list.get(ma1.H(this) - i);
        }
    }

    @Override
    public int indexOf(Object obj) {
        int i = mode;
        switch (i) {
            case 0:
                // Non-String arguments give -1 without a search, for the same reason as contains.
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        int i = mode;
        switch (i) {
            case 1:
                // Mode 1 iterators start at position 0 on this view, so they walk the elements in
                // get order.
                return new jm2(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        int i = mode;
        switch (i) {
            case 0:
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        int i = mode;
        switch (i) {
            case 1:
                return new jm2(this, 0);
            default:
                return super.listIterator();
        }
    }

    public ScoreList(uv2 matchResult) {
        super(0);
        this.mode = 0;
        this.source = matchResult;
    }

    @Override
    public ListIterator listIterator(int i) {
        int i2 = mode;
        switch (i2) {
            case 1:
                // Starts the jm2 iterator at the caller's position i.
                return new jm2(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
