package period.error;

import com.bumptech.glide.k_2;

/**
 * Exception thrown when text cannot be parsed to a period.
 */
public final class PeriodParseException extends k_2 {

    public PeriodParseException(String text) {
        // The text argument is not used; every instance carries the same fixed message.
        super("Text cannot be parsed to a Period");
    }

}
