// Stand-in for the Maps SDK's BitmapDescriptor (a second copy).
package m4;

public class BinderWrapper extends maps.BinderWrapper {
    public BinderWrapper(int resourceId) {
        super(resourceId);
    }
}
