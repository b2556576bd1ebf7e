// Stand-in for Firebase's named-component factory wrapper: makes instances through the wrapped component.
package factory;

import java.util.function.Function;

import support.RegisteredComponent;

public final class NamedComponentFactory implements Function {
    public final String name;
    public final int kind;
    public final RegisteredComponent component;

    public NamedComponentFactory(String name, int kind, RegisteredComponent component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object apply(Object container) {
        return component.factory.apply(container);
    }
}
