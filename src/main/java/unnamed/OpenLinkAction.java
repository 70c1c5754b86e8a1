/*
 * Click handler that opens the task's targetUrl with an ACTION_VIEW intent and lets the system
 * pick a browser or app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralrivan.core.model.MemberTask;

/** R8-merged click lambda (id 22): opens the task's target in the browser or its app. */
public final class OpenLinkAction implements Function0<Unit> {
    private final Context context;
    private final MemberTask task;

    public OpenLinkAction(int id, Context context, MemberTask task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public Unit invoke() {
        // NEW_TASK lets a non-activity context start it; if nothing handles the URL, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(task.targetUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
