/*
 * Click handler that opens one of the access status's two Telegram links with an ACTION_VIEW
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralrivan.core.model.AccessStatus;

/** Opens the Telegram channel (which 1) or group (0) link of the access status. */
public final class OpenLinkLambda implements Function0 {
    private final Context context;
    private final AccessStatus status;
    private final int which;

    public OpenLinkLambda(Context context, AccessStatus status, int which) {
        this.context = context;
        this.status = status;
        this.which = which;
    }

    @Override
    public Object invoke() {
        // which == 1 picks channelUrl; 0 or any other value picks groupUrl.
        String url = which == 1 ? status.channelUrl : status.groupUrl;
        // NEW_TASK allows starting from a non-activity context; an unhandled URL makes
        // startActivity throw ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
