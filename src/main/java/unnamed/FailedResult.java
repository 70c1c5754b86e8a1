package unnamed;

/** A caught failure in place of a value (kotlin runCatching's Result.Failure, as PersianDate uses it). */
public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
