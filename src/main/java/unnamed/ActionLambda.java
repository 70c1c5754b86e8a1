/*
 * Runs one of three click actions chosen by id and returns Unit, so it can serve as a no-argument
 * callback. Two of the actions open a link taken from the second argument, using the first
 * argument as a Context. Every other action flips an engagement box's hidden flag through the
 * first argument as EngagementCallbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import net.ralrivan.core.model.EngagementBox;
import net.ralrivan.core.model.HandleProof;

/**
 * R8's group of no-argument actions of ComposeContent: 3 opens the proof post (HandleProof.targetUrl),
 * 23 opens the box's post (EngagementBox.permalink), 24 hides the box or brings it back.
 */
public final class ActionLambda implements ValueSupplier {
    private final int id;
    private final Object first;
    private final Object second;

    public ActionLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (id) {
            case 3:
                open((Context) first, ((HandleProof) second).targetUrl);
                break;
            case 23:
                open((Context) first, ((EngagementBox) second).permalink);
                break;
            // Every id other than 3 and 23 lands here; setHidden gets the opposite of
            // box.dismissed, so a box with dismissed true is passed false.
            default:
                EngagementBox box = (EngagementBox) second;
                ((EngagementCallbacks) first).setHidden(box.id, !box.dismissed);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the view intent start from a Context that is not an Activity,
     * where Android would otherwise refuse it.
     */
    private static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
