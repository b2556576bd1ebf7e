// Stand-in for Play services' account-transfer result type (only named as a callback parameter).
package callback;

public class PayloadResult {
}
