/*
 * Click handler that opens the store URL it was built with, using an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update card's button: opens the store (download) page of the new version. */
public final class OpenStoreLambda implements Function0 {
    private final Object scope;
    private final Context context;
    private final String storeUrl;

    public OpenStoreLambda(Object scope, Context context, String storeUrl) {
        this.scope = scope;
        this.context = context;
        this.storeUrl = storeUrl;
    }

    @Override
    public Object invoke() {
        // The URL is fixed at construction, so each click opens the same page; NEW_TASK permits a
        // non-activity context, and an unhandled URL throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
