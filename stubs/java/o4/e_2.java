// Stand-in for the Maps SDK's MarkerOptions under its short name.
package o4;

public class e_2 extends app.parcel.MarkerOptions {
}
