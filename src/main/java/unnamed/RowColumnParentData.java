/*
 * Mutable pair of weight and fill with value equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public boolean fill;
    public float weight;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        return this.fill == rowColumnParentData.fill && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        // Folds in weight, then fill, with multiplier 31; the trailing slots add nothing, which
        // matches the null comparison in equals that is always true.
        int result = (Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill)) * 31;
        return (result + 0) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + ((Object) null) + ", flowLayoutData=null)";
    }
}
