// Stand-in for Play services' IObjectWrapper (a wrapped object passed over a binder).
package binder;

public interface ViewHandle extends android.os.IInterface {
}
