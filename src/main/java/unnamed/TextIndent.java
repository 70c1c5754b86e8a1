/*
 * Immutable pair of long text measurements built by TextUnits, one for the first line and one for
 * the rest. Equality goes through TextUnitOps.isEqual and toString through TextUnitOps.describe.
 */
package unnamed;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    /**
     * Shared instance whose two measurements are both built by TextUnits.of(0).
     */
    public static final TextIndent NONE = new TextIndent(TextUnits.of(0), TextUnits.of(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent that = (TextIndent) other;
        return TextUnitOps.isEqual(this.firstLine, that.firstLine) && TextUnitOps.isEqual(this.restLine, that.restLine);
    }

    @Override
    public int hashCode() {
        TextUnitKind[] types = TextUnitOps.TYPES;
        // Hashes the raw long values of both fields, combined with the usual multiplier of 31.
        int result = Long.hashCode(firstLine);
        result = 31 * result + Long.hashCode(restLine);
        return result;
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnitOps.describe(firstLine) + ", restLine=" + TextUnitOps.describe(restLine) + ')';
    }
}
