// Stand-in for the Maps SDK's BitmapDescriptor under its short name.
package m4;

public class a_2 extends maps.BinderWrapper {
    public a_2(int resourceId) {
        super(resourceId);
    }
}
