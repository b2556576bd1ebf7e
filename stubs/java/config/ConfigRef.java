// Stand-in for a configuration reference carried with module information (only named as a type).
package config;

public final class ConfigRef {
}
