/*
 * Parcelable wrapper around one PendingIntent. equals compares the wrapped intents through gq1.h,
 * hashCode hashes an array holding just that field, and writeToParcel writes it as field 1.
 * CREATOR is an m62 built with 29.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentHolder extends s0 {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new m62(29);
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        // The argument goes through zq1.j before it is stored.
        zq1.j(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentHolder)) {
            return false;
        }

        PendingIntentHolder pendingIntentHolder = (PendingIntentHolder) obj;
        return gq1.h(this.pendingIntent, pendingIntentHolder.pendingIntent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by jp1.G is handed to jp1.H once the field is written, so every field
        // write must sit between these two calls.
        int start = jp1.G(parcel, 20293);
        // Writes pendingIntent under field id 1 and passes the caller's flags i through unchanged.
        jp1.A(parcel, 1, this.pendingIntent, i);
        jp1.H(parcel, start);
    }
}
