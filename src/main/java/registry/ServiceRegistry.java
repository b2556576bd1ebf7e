/*
 * Collects every Service that ServiceIterable yields for the thread's context class loader and
 * answers which one supports a given class. The constructor must fill the set before prefilling
 * the cache for eight types, since findService scans that set. resolve uses a non-null cached
 * entry and otherwise scans without storing the answer.
 */
package registry;

import loader.ServiceIterable;

import java.net.URI;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

import lookup.ServiceLookup;

import service.Service;

import values.AuxiliaryType;
import values.BasicType;
import values.ExtendedType;
import values.PrimaryType;
import values.SecondaryType;

public final class ServiceRegistry extends ServiceLookup {
    public final HashSet services;
    /**
     * Keys are held weakly; a prefilled type with no supporting service maps to null, so resolve
     * rescans for it on each call.
     */
    public final WeakHashMap cache;

    public ServiceRegistry() {
        HashSet set = new HashSet();
        this.services = set;
        this.cache = new WeakHashMap();

        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        for (Service s : (Iterable<Service>) new ServiceIterable(contextClassLoader)) {
            set.add(s);
        }

        this.cache.put(PrimaryType.class, this.findService(PrimaryType.class));
        this.cache.put(SecondaryType.class, this.findService(SecondaryType.class));
        this.cache.put(AuxiliaryType.class, this.findService(AuxiliaryType.class));
        this.cache.put(ExtendedType.class, this.findService(ExtendedType.class));
        this.cache.put(BasicType.class, this.findService(BasicType.class));
        this.cache.put(URI.class, this.findService(URI.class));
        this.cache.put(Date.class, this.findService(Date.class));
        this.cache.put(String.class, this.findService(String.class));
    }

    @Override
    public final Service resolve(Class type) {
        Service svc = (Service)this.cache.get(type);
        return svc != null ? svc : this.findService(type);
    }

    /**
     * Returns the first service whose supports accepts the type, or null; with several matches the
     * one chosen depends on HashSet's unspecified order.
     */
    public final Service findService(Class type) {
        Iterator iterator = this.services.iterator();

        Service svc;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            svc = (Service)iterator.next();
        } while(!svc.supports(type));

        return svc;
    }
}
