package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateHolder extends AbstractSavedState {
   /**
    * Android reads this static CREATOR field to rebuild the object from a Parcel.
    */
   public static final Parcelable.Creator<SavedStateHolder> CREATOR = new ParcelableFactory(5);

   // Writes an empty object header; the class carries no fields.
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      CommonUtils.finishObjectHeader(parcel, CommonUtils.beginObjectHeader(parcel, 20293));
   }
}
