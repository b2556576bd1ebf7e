// Stand-in for the Maps SDK's BitmapDescriptor: the drawable resource a marker icon comes from.
package maps;

public class BinderWrapper {
    public final int resourceId;

    public BinderWrapper(int resourceId) {
        this.resourceId = resourceId;
    }
}
