package unnamed;

/** The account-status card's state: the server's message about the account. */
public final class AccountState {
    public final String message;

    public AccountState(String message) {
        this.message = message;
    }
}
