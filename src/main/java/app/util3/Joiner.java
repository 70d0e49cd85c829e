/*
 * Joins items into text with a fixed separator, turning each item into a CharSequence. The String
 * entry points build on appendToBuilder, which builds on appendTo.
 */
package app.util3;

import java.io.IOException;
import java.util.Iterator;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        // A null separator fails here with NullPointerException, so later joins can rely on it.
        this.separator = (String) Preconditions2.checkNotNull(separator);
    }

    public final Appendable appendTo(Appendable appendable, Iterator iterator) throws IOException {
        Preconditions2.checkNotNull(appendable);
        // The separator goes only between items. An empty iterator appends nothing, and dashJoiner
        // over "a", "b", 3 gives "a-b-3". A null item throws NullPointerException after earlier
        // items were already appended.
        if (iterator.hasNext()) {
            appendable.append(toCharSequence(iterator.next()));
            while (iterator.hasNext()) {
                appendable.append(this.separator);
                appendable.append(toCharSequence(iterator.next()));
            }
        }
        return appendable;
    }

    public static CharSequence toCharSequence(Object part) {
        Preconditions2.checkNotNull(part);
        if (part instanceof CharSequence) {
            return (CharSequence) part;
        }
        return part.toString();
    }

    public static Joiner dashJoiner() {
        return new Joiner("-");
    }

    public final StringBuilder appendToBuilder(StringBuilder stringBuilder, Iterator iterator) {
        try {
            appendTo(stringBuilder, iterator);
            return stringBuilder;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final String joinIterable(Iterable iterable) {
        return joinIterator(iterable.iterator());
    }

    public final String joinIterator(Iterator iterator) {
        return appendToBuilder(new StringBuilder(), iterator).toString();
    }
}
