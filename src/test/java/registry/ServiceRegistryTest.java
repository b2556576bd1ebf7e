/*
 * Checks that ServiceRegistry finds a converter for each supported value type by its class,
 * returns null for types it lacks, and keeps lookups in its cache.
 */
package registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.sql.Timestamp;
import java.util.Locale;

import org.junit.Test;

import app.convert.DateConverter;
import app.convert.StringConverter;
import conversion.ValueConverter;
import media.MediaType;
import values.PrimaryType;

public class ServiceRegistryTest {
    @Test
    public void findsConvertersByType() {
        ServiceRegistry registry = new ServiceRegistry();
        // Five registered services; the lookups below cover URI, MediaType, Locale, Timestamp and
        // String.
        assertEquals(5, registry.services.size());
        ValueConverter uri = (ValueConverter) registry.resolve(URI.class);
        assertEquals(URI.create("http://h/a"), uri.parse("http://h/a"));
        ValueConverter media = (ValueConverter) registry.resolve(MediaType.class);
        // Parsing then formatting normalises the parameter spacing: "text/plain;a=b" comes back as
        // "text/plain; a=b".
        assertEquals("text/plain; a=b", media.format(media.parse("text/plain;a=b")));
        assertEquals(Locale.GERMANY, ((ValueConverter) registry.resolve(Locale.class)).parse("de-DE"));
        assertTrue(registry.resolve(Timestamp.class) instanceof DateConverter);
        // String is read from the cache without any resolve call in this test, so the cache holds
        // more than the types looked up here.
        assertTrue(registry.cache.get(String.class) instanceof StringConverter);
    }

    @Test
    public void unknownTypeGivesNull() {
        ServiceRegistry registry = new ServiceRegistry();
        assertNull(registry.resolve(Integer.class));
        // PrimaryType is already cached before it is resolved, yet its lookup still returns null,
        // so a cache entry can stand for a miss.
        assertTrue(registry.cache.containsKey(PrimaryType.class));
        assertNull(registry.resolve(PrimaryType.class));
    }
}
