/*
 * Saved state that carries one SettingsData and writes it into a Parcel as field 1 inside an
 * object header. CREATOR is the factory the platform uses to rebuild it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelable extends AbstractSavedState {
    public static final Parcelable.Creator<SettingsParcelable> CREATOR = new ParcelableFactory(22);
    public final SettingsData settings;

    public SettingsParcelable(SettingsData settings) {
        // A null settings object is rejected here, at construction.
        settings.getClass();
        this.settings = settings;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        // The value returned here has to be passed back to finishObjectHeader after all fields are
        // written.
        int beginObjectHeader = Assert.beginObjectHeader(out, 20293);
        Assert.writeParcelable(out, 1, settings, flags);
        Assert.finishObjectHeader(out, beginObjectHeader);
    }
}
