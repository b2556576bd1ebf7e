package app.measurement.service;

/**
 * The application's lifecycle owner a measurement callback holder is tied to.
 */
public final class AppLifecycle {
}
