package util;

/** String presence checks: a null, empty or blank string counts as empty. */
public final class SessionChecker {

    private SessionChecker() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isValid(String value) {
        return !isEmpty(value);
    }
}
