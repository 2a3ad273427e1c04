// Stand-in for Crashlytics' storage of its report files (library internal); no member is used.
package crashlytics;

public class Storage {
}
