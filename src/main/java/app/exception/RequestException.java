package app.exception;

/**
 * A request that can't be handled, with its result code.
 */
public class RequestException extends Exception {
    /**
     * Kept beside the message so callers can branch on the result code.
     */
    private final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
