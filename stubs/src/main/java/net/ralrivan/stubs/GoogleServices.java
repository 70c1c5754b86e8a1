/*
 * Stand-in for Google sign-in (a sign-in service that can't be had here): it answers what the app's
 * GoogleSignIn calls. As Credential Manager it hands out a googleid ID-token credential for the one
 * Google account on this "device" (none: NoCredentialException, as on a phone without an account);
 * as Play Integrity it answers a token for the request's nonce. No Google code runs and nothing is
 * signed: the ID token is a plain unsigned JWT (header.payload.) that the server stand-in accepts.
 */
package net.ralrivan.stubs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PrepareGetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class GoogleServices implements CredentialManager, IntegrityManager {
    /** The Google account signed in on this device, or null for none. */
    private final String account;

    public GoogleServices(String account) {
        this.account = account;
    }

    @Override
    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancel, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        GetGoogleIdOption google = null;
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetGoogleIdOption) google = (GetGoogleIdOption) option;
        }
        if (google == null) {
            executor.execute(() -> callback.onError(new GetCredentialUnsupportedException("only Google ID tokens")));
        } else if (account == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("no Google account on this device")));
        } else {
            String payload = "{\"iss\":\"accounts.google.com\",\"aud\":\"" + google.getServerClientId() + "\",\"sub\":\"" + account
                    + "\",\"email\":\"" + account + "\"}";
            // A real Google ID token is a JWT signed by Google; this one has the header alg none
            // and an empty signature part.
            String idToken = encode("{\"alg\":\"none\"}") + "." + encode(payload) + ".";
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken).build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        }
    }

    @Override
    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        // Play Integrity returns a token that Google produces and protects; here the token is only
        // the Base64 of a JSON that holds the request's nonce.
        String token = encode("{\"nonce\":\"" + request.nonce() + "\",\"verdict\":\"stand-in\"}");
        return Tasks.forResult(new IntegrityTokenResponse() {
            @Override
            public String token() {
                return token;
            }

            @Override
            public Task<Integer> showDialog(Activity activity, int type) {
                // This returns 0 at once without showing anything, where Play Integrity shows a
                // remediation dialog.
                return Tasks.forResult(0);
            }
        });
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public void getCredentialAsync(Context context, PrepareGetCredentialResponse.PendingGetCredentialHandle handle, CancellationSignal cancel,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        executor.execute(() -> callback.onError(new GetCredentialUnsupportedException("prepared requests are not served")));
    }

    @Override
    public void prepareGetCredentialAsync(GetCredentialRequest request, CancellationSignal cancel, Executor executor,
            CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException> callback) {
        executor.execute(() -> callback.onError(new GetCredentialUnsupportedException("prepared requests are not served")));
    }

    @Override
    public void createCredentialAsync(Context context, CreateCredentialRequest request, CancellationSignal cancel, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("not served")));
    }

    @Override
    public void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancel, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    @Override
    public PendingIntent createSettingsPendingIntent() {
        // This throws, where the library returns a pending intent for the credential settings
        // screen.
        throw new UnsupportedOperationException("no credential settings here");
    }
}
