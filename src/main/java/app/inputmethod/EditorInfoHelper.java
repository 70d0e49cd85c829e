package app.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.core.util.Preconditions;

/**
 * Helper for accessing features in {@link EditorInfo}.
 */
public abstract class EditorInfoHelper {
    public static final String CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";
    public static final String CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
    public static final String CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Uses the platform call added in API 30 (R). It is only reached behind an SDK_INT check.
     */
    public abstract static class Api30Impl {
        public static void applySurroundingText(
                EditorInfo inputAttributes,
                CharSequence text,
                int initialSelStart
        ) {
            inputAttributes.setInitialSurroundingSubText(text, initialSelStart);
        }
    }

    public static void setContentMimeTypes(EditorInfo inputAttributes, String[] mimeTypes) {
        inputAttributes.contentMimeTypes = mimeTypes;
    }

    /**
     * Returns whether the input type is a text, web or number password type.
     */
    public static boolean isPasswordInputType(int inputType) {
        // Keep only class and variation bits and drop flags. TEXT|PASSWORD|CAP_SENTENCES still
        // counts as a password.
        final int variation =
                inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Direction 0 tests for a low surrogate, used at a window start. Direction 1 tests for a high
     * surrogate, used at a window end. Any other direction returns false.
     */
    public static boolean isSurrogateAt(CharSequence range, int idx, int direction) {
        switch (direction) {
            case 0 -> {
                return Character.isLowSurrogate(range.charAt(idx));
            }
            case 1 -> {
                return Character.isHighSurrogate(range.charAt(idx));
            }
        }
        return false;
    }

    public static void putSurroundingTextExtras(
            EditorInfo inputAttributes,
            CharSequence surroundingText,
            int initialSelStart,
            int initialSelEnd
    ) {
        if (inputAttributes.extras == null) {
            inputAttributes.extras = new Bundle();
        }
        // SpannableStringBuilder takes a snapshot, so later edits to the caller's text do not
        // alter the stored extra.
        surroundingText =
                surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        inputAttributes.extras.putCharSequence(CONTENT_SURROUNDING_TEXT_KEY, surroundingText);
        inputAttributes.extras.putInt(CONTENT_SELECTION_HEAD_KEY, initialSelStart);
        inputAttributes.extras.putInt(CONTENT_SELECTION_END_KEY, initialSelEnd);
    }

    public static void trimSurroundingText(
            EditorInfo inputAttributes,
            CharSequence surroundingText,
            int initialSelStart,
            int initialSelEnd
    ) {
        // The window holds at most 2048 characters in total.
        final int maximumSurroundingTextLength = 1024;
        final int totalLength = 2 * maximumSurroundingTextLength;
        // Account for selection; a selection longer than the limit is left out of the window.
        final int sourceSelectionLength = initialSelEnd - initialSelStart;
        final int selectionLength =
                sourceSelectionLength > maximumSurroundingTextLength ? 0 : sourceSelectionLength;

        final int endLength = surroundingText.length() - initialSelEnd;
        final int remainderLength = totalLength - selectionLength;

        // Leading text may take up to 80% of the remaining space.
        final int maxReasonableSideLength = (int) (remainderLength * 0.8);
        // Text after the selection gets what leading text leaves. Example: start 5000, end length
        // 5000, selection 100 gives 1948 - min(5000, 1558) = 390 after and 1558 before, 2048 in
        // all.
        int preEndLength =
                Math.min(endLength, remainderLength - Math.min(initialSelStart, maxReasonableSideLength));

        int preStartLength = Math.min(initialSelStart, remainderLength - preEndLength);
        int startPos = initialSelStart - preStartLength;

        // Limit if the first character is a low surrogate
        if (isSurrogateAt(surroundingText, startPos, 0)) {
            startPos++;
            preStartLength--;
        }

        // Limit if the last character is a high surrogate
        if (isSurrogateAt(surroundingText, initialSelEnd + preEndLength - 1, 1)) {
            preEndLength--;
        }

        final int newLength = preStartLength + selectionLength + preEndLength;

        // Construct our final window.
        CharSequence newSurroundingText;

        // When the selection was dropped, both offsets passed below equal preStartLength, which
        // puts a cursor at the join.
        if (selectionLength != sourceSelectionLength) {
            // The selection was left out: join the text before and after it.
            newSurroundingText =
                    TextUtils.concat(
                            surroundingText.subSequence(startPos, startPos + preStartLength),
                            surroundingText.subSequence(initialSelEnd, initialSelEnd + preEndLength));
        } else {
            // The selection is kept; take a slice of the original text.
            newSurroundingText = surroundingText.subSequence(startPos, startPos + newLength);
        }
        // Selection offsets are rebased to the start of the window.
        EditorInfoHelper.putSurroundingTextExtras(
                inputAttributes, newSurroundingText, preStartLength, preStartLength + selectionLength);
    }

    /**
     * Sets the portion of the surrounding text around the current cursor, updating selection
     * information about the content in the surrounding text.
     *
     * <p>Text longer than 2048 characters is trimmed around the selection. For password input
     * types no surrounding text or selection is stored. When this method is called, all previous
     * information about surrounding text is replaced by the latest value.
     */
    public static void setSurroundingSubText(
            EditorInfo inputAttributes,
            CharSequence sourceText,
            int subTextStart
    ) {
        Preconditions.checkNotNull(sourceText);
        // From R on, the platform stores the text itself, and none of the logic below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.applySurroundingText(inputAttributes, sourceText, subTextStart);
            return;
        }
        int selStart = inputAttributes.initialSelStart;
        int selEnd = inputAttributes.initialSelEnd;
        // A reversed selection is normalised so start <= end, both relative to subTextStart.
        final int selStartInSub = selStart > selEnd ? selEnd - subTextStart : selStart - subTextStart;
        final int selEndInSub = selStart > selEnd ? selStart - subTextStart : selEnd - subTextStart;
        final int sourceTextLength = sourceText.length();

        // Any offset outside the text clears the extras to null text and 0,0.
        if (subTextStart < 0 || selStartInSub < 0 || selEndInSub > sourceTextLength) {
            // Invalid sub-string parameters; set the extras to empty (unknown) values.
            EditorInfoHelper.putSurroundingTextExtras(inputAttributes, null, 0, 0);
            return;
        }
        if (isPasswordInputType(inputAttributes.inputType)) {
            // Password fields get no surrounding text.
            EditorInfoHelper.putSurroundingTextExtras(inputAttributes, null, 0, 0);
            return;
        }
        final int maximumAllowedSurroundingTextLength = 1024;
        // Texts up to 2048 characters are stored whole. Longer ones are trimmed around the
        // selection.
        if (sourceTextLength <= 2 * maximumAllowedSurroundingTextLength) {
            EditorInfoHelper.putSurroundingTextExtras(
                    inputAttributes, sourceText, selStartInSub, selEndInSub);
        } else {
            trimSurroundingText(inputAttributes, sourceText, selStartInSub, selEndInSub);
        }
    }

    /**
     * Sets the surrounding text around the current cursor, starting at offset 0 of the text.
     *
     * @param sourceText The full source text.
     * @see #setSurroundingSubText(EditorInfo, CharSequence, int)
     */
    public static void setSurroundingText(EditorInfo inputAttributes, CharSequence sourceText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.applySurroundingText(inputAttributes, sourceText, 0);
        } else {
            setSurroundingSubText(inputAttributes, sourceText, 0);
        }
    }
}
