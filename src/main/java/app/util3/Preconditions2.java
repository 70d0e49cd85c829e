/*
 * Static argument and state checks that throw NullPointerException or IllegalStateException, some
 * with messages built by format, a lenient %s substitution.
 */
package app.util3;

public abstract class Preconditions2 {
    /**
     * Returns the reference unchanged when it is non-null, so a call can wrap an assignment.
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object checkNotNullMessage(Object reference, Object message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    public static Object checkNotNullWithIntArg(Object reference, String errorMessageTemplate, int arg) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(format(errorMessageTemplate, Integer.valueOf(arg)));
    }

    public static Object checkNotNullWithArg(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(format(errorMessageTemplate, errorMessageArg));
    }

    public static String format(String template, Object... args) {
        int i;
        // A null template becomes the text null instead of failing.
        String templateString = String.valueOf(template);
        int nextIndex = 0;
        // The capacity guesses 16 chars per argument beyond the template.
        StringBuilder builder = new StringBuilder(templateString.length() + (args.length * 16));
        int templateStart = 0;
        while (true) {
            i = nextIndex;
            if (i >= args.length) {
                break;
            }
            // Each %s in order takes the next argument through StringBuilder.append, so a null
            // argument prints as null. Other % sequences are left as text.
            int placeholderStart = templateString.indexOf("%s", templateStart);
            if (placeholderStart != -1) {
                builder.append(templateString, templateStart, placeholderStart);
                builder.append(args[i]);
                templateStart = placeholderStart + 2;
                nextIndex = i + 1;
            } else {
                // When placeholders run out, i keeps the index of the first unused argument.
                break;
            }
        }
        builder.append(templateString, templateStart, templateString.length());
        // Leftover arguments are listed in brackets: format("x %s", 1, 2, 3) fills in 1, finds no
        // more %s, and gives "x 1 [2, 3]". Unused placeholders stay literal, so format("a %s b
        // %s", 1) gives "a 1 b %s".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkStateWithArgs(boolean expression, String errorMessageTemplate, int arg1, int arg2) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, Integer.valueOf(arg1), Integer.valueOf(arg2)));
        }
    }
}
