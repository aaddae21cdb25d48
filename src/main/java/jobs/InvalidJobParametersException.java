/*
 * Unchecked exception that keeps the list of validation errors and folds them into its message.
 */
package jobs;

import android.text.TextUtils;

import java.util.List;

final public class InvalidJobParametersException extends RuntimeException
{
    public final List errors;
    
    public InvalidJobParametersException(final List errors) {
        // For errors ["a","b"] the message is "JobParameters is invalid: a\n  - b". The first
        // error gets no dash, and an empty list leaves only the prefix.
        super(new StringBuilder("JobParameters is invalid: ").append(TextUtils.join((CharSequence)"\n  - ", (Iterable)errors)).toString());
        this.errors = errors;
    }
}
