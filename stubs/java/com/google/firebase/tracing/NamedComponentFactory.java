// Stand-in for the factory wrapper Firebase's ComponentMonitor gives each named component: makes instances through the wrapped component.
package com.google.firebase.tracing;

import java.util.function.Function;

import com.google.firebase.components.Component;

public final class NamedComponentFactory implements Function {
    public final String name;
    public final int kind;
    public final Component component;

    public NamedComponentFactory(String name, int kind, Component component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object apply(Object container) {
        return component.factory.apply(container);
    }
}
