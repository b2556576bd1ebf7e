package registry;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/**
 * Turns a registrar's components into the list to register.
 */
public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar componentRegistrar);
}
