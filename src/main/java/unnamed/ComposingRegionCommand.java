/*
 * Edit command that replaces the composing region of an EditingState. It first clears any existing
 * region, clamps both indices into the buffer length, and sets a new region with the smaller index
 * first when the two indices differ. Equality, hash and toString use the raw, unclamped indices.
 */
package unnamed;

public final class ComposingRegionCommand implements EditCommand {
    public final int endIndex;
    public final int startIndex;

    public ComposingRegionCommand(int i, int i2) {
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final void apply(EditingState editingState) {
        // A composingStart of -1 means there is no composing region; the region is cleared before
        // the new one is checked.
        boolean z = editingState.composingStart != -1;
        TextBuffer textBuffer = editingState.buffer;
        if (z) {
            editingState.composingStart = -1;
            editingState.composingEnd = -1;
        }
        // Worked example: with a buffer of length 5, start 8 and end 2 clamp to 5 and 2, and the
        // region is then set as (2, 5).
        int clampedStart = IndexUtils.clamp(this.startIndex, 0, textBuffer.length());
        int clamp = IndexUtils.clamp(this.endIndex, 0, textBuffer.length());
        // Equal clamped indices leave no region at all. For example, (3, 3) does, and so does (7,
        // 9) on a buffer of length 5, since both clamp to 5.
        if (clampedStart != clamp) {
            if (clampedStart < clamp) {
                editingState.setComposingRange(clampedStart, clamp);
            } else {
                editingState.setComposingRange(clamp, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand composingRegionCommand = (ComposingRegionCommand) obj;
        if (this.startIndex == composingRegionCommand.startIndex && this.endIndex == composingRegionCommand.endIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two indices with multiplier 31; for example, (2, 5) hashes to 67.
        return (this.startIndex * 31) + this.endIndex;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SetComposingRegionCommand(start=");
        stringBuilder.append(this.startIndex);
        stringBuilder.append(", end=");
        return UrlBuilder.build(stringBuilder, this.endIndex, ')');
    }
}
