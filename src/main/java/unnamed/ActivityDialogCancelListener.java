/*
 * Dialog cancel listener whose subclasses must also supply the Activity it belongs to.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class ActivityDialogCancelListener implements DialogInterface.OnCancelListener {
    public abstract Activity getActivity();
}
