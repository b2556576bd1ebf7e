// Stand-in for Play services' account-transfer details type (only named as a callback parameter).
package callback;

public class PayloadDetails {
}
