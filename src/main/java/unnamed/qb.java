/*
 * True for a null or zero-length string; whitespace-only text counts as content.
 */
package unnamed;

/**
 * 字符串判空
 */
public class qb {
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
