// Stand-in for Play services' ConnectionResult (a connection outcome code; 0 is success).
package connection;

public final class ErrorDetail {
    public final int code;

    public ErrorDetail(int code) {
        this.code = code;
    }
}
