package app.util;

public class StringChecks {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
