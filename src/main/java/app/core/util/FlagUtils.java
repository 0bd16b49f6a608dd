package app.core.util;

public class FlagUtils {

    /**
     * Reads one bit of a flag set: position 1 is the lowest bit. Returns 1 when it is set, else 0.
     */
    public static int getFlag(int flags, int position) {
        // Example: flags 5 (binary 101) gives 1 at position 3 and 0 at position 2.
        return (flags >> (position - 1)) & 1;
    }
}
