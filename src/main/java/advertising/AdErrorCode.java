package advertising;

/**
 * Lists ad error kinds, each with a fixed numeric code: 0 to 6 in declaration order, and 999 for
 * Unknown.
 */
public enum AdErrorCode {
    Unavailable(0),
    IllegalState(1),
    InvalidRequest(2),
    NetworkError(3),
    NoFill(4),
    InvalidAppId(5),
    InvalidRequestId(6),
    Unknown(999);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
