package advertising;

public enum AdErrorCode {
    Unavailable(0),
    IllegalState(1),
    InvalidRequest(2),
    NetworkError(3),
    NoFill(4),
    InvalidAppId(5),
    InvalidRequestId(6),
    /**
     * Unknown uses 999, outside the 0–6 run of the other codes.
     */
    Unknown(999);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The code for an ad network error code: 1 InvalidRequest, 2 NetworkError, 3 and 9 NoFill, 8
     * InvalidAppId, 10 InvalidRequestId, anything else Unknown.
     */
    public static AdErrorCode of(int networkCode) {
        switch (networkCode) {
            case 1:
                return InvalidRequest;
            case 2:
                return NetworkError;
            case 3:
            case 9:
                return NoFill;
            case 8:
                return InvalidAppId;
            case 10:
                return InvalidRequestId;
            default:
                return Unknown;
        }
    }
}
