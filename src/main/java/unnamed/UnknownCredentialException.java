package unnamed;

public final class UnknownCredentialException extends CredentialException {
    public UnknownCredentialException(CharSequence charSequence) {
        // Tagged with the platform's TYPE_UNKNOWN credential exception type string.
        super(charSequence, "android.credentials.GetCredentialException.TYPE_UNKNOWN");
    }
}
