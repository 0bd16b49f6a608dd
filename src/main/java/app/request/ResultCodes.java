/*
 * Groups integer constants into nested holder classes for start/end state, index and type values;
 * request handlers inherit it so they can name these groups unqualified.
 */
package app.request;

public class ResultCodes {

    public static final class StateCodes {
        public static int START = 1;
        public static int END = 0;
    }

    public static final class IndexCodes {
        public static Integer ZERO = 0;
        public static Integer ONE = 1;
        public static Integer TWO = 2;
        public static Integer THREE = 3;
    }

    public static final class TypeCodes {
        public static int FIRST = 1;
        public static int SECOND = 2;
    }

}
