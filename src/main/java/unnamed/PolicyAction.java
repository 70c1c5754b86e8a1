/*
 * Turns a settings-card button id into an Android intent and starts it from the given context. Ids
 * 1 to 4 open the app's notification settings, the terms page, the group link and a mail draft.
 * Every other id, including 0 or a negative one, falls through to the chat page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings cards' buttons (PolicyScreenContent), by id: 1 opens the app's notification
 * settings, 2 the terms, 3 the Telegram support group, 4 an e-mail to support, 5 the live chat.
 */
public final class PolicyAction implements Function0<Unit> {
    static final String TERMS_URL = "https://app.example/terms";
    static final String GROUP_URL = "https://app.example/support/telegram";
    static final String SUPPORT_EMAIL = "info@sample.example";
    static final String CHAT_URL = "https://app.example/support/chat";

    private final Context context;
    private final int id;

    public PolicyAction(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        Intent intent;
        switch (id) {
            case 1:
                // EXTRA_APP_PACKAGE names this package so that the system settings screen opens on
                // this app's entry.
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                break;
            case 2:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL));
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GROUP_URL));
                break;
            case 4:
                // SENDTO with a mailto URI leaves only mail apps as handlers, with the support
                // address as recipient.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CHAT_URL));
                break;
        }
        // NEW_TASK lets startActivity work when the context is not an Activity, such as the
        // application context. If no app handles the intent, the ActivityNotFoundException reaches
        // the caller.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
