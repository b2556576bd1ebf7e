// Stand-in for Firebase's Component: a registered component with its factory.
package com.google.firebase.components;

import java.util.Set;
import java.util.function.Function;

/**
 * Fields are public here; the real Component keeps them private behind getters and a builder.
 */
public class Component {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    /** Makes the component's instance from its container. */
    public final Function factory;
    public final Set publishedEvents;

    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            Function factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
