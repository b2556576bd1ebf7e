// Stand-in for Play services' account-transfer payload type (only named as a callback parameter).
package callback;

public class Payload {
}
