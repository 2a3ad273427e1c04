// Stand-in for the string concatenation helper that compiled code calls (library internal).
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
