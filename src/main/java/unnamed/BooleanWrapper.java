/*
 * Parcelable holder for a single boolean, with equality and hash based only on that value.
 * writeToParcel writes through the ResultUnwrapper header helpers: it opens a header, writes field
 * 1 with size 4 as an int that is 1 for true and 0 for false, then closes the header. Closing uses
 * the start position that was saved when the header was opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanWrapper extends AbstractSavedState {
    public static final Parcelable.Creator<BooleanWrapper> CREATOR = new BooleanWrapperCreator(9);
    public final boolean value;

    public BooleanWrapper(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanWrapper)) {
            return false;
        }
        BooleanWrapper booleanWrapper = (BooleanWrapper) obj;
        return this.value == booleanWrapper.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headStart = ResultUnwrapper.startHeader(parcel, 20293);
        ResultUnwrapper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ResultUnwrapper.finishHeader(parcel, headStart);
    }
}
