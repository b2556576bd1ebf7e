// Stand-in for Play services' connection-failed callback (OnConnectionFailedListener's method).
package callback;

import connection.ErrorDetail;

public interface ErrorCallback {
    void a(ErrorDetail result);
}
