/*
 * GetCredentialException whose type is fixed to the unknown-type string, with the caller's message
 * passed through unchanged.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

public final class UnknownCredentialException extends GetCredentialException {
    public UnknownCredentialException(CharSequence charSequence) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", charSequence);
    }
}
