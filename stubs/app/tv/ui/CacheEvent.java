// Stand-in for a Crashlytics report event (library internal): what the event cache serialises.
package app.tv.ui;

public class CacheEvent {
}
