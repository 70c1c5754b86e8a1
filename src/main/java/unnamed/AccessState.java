package unnamed;

/** Where a member stands at the access gate (AccessStatus.resolveAccessState). */
public enum AccessState {
    None,
    Suspended,
    Pending,
    Policy,
    TelegramLink,
    TelegramJoin,
    TelegramUnavailable,
    Social,
    Unknown
}
