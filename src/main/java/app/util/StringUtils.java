package app.util;

public class StringUtils {

    /**
     * Cuts the text to its first maxLength characters; shorter text is returned whole.
     */
    public static String limitLength(String text, int maxLength) {
        // Text must not be null. Example: "abcdef" limited to 4 gives "abcd".
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
