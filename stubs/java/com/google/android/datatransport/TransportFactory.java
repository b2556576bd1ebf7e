// Stand-in for Google's data transport TransportFactory (only read, as Firebase Messaging's static
// transportFactory).
package com.google.android.datatransport;

public interface TransportFactory {
}
