// Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar's components into the list to register.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar componentRegistrar);
}
