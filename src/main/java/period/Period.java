/*
 * Holds an immutable amount of years, months and days, with value equality, a hash that mixes the
 * three fields, and ISO 8601 style text output. PATTERN recognizes the text form: an optional
 * overall sign, then optional signed Y, M, W and D parts. parseAmount converts one captured group,
 * treating an absent group as 0. It wraps an ArithmeticException from combining the number with
 * the sign in a PeriodParseException that carries the whole input. Weeks appear in the pattern,
 * but the class stores no weeks field.
 */
package period;

import chrono.PeriodBase;
import com.bumptech.glide.c;

import java.io.Serializable;
import java.util.regex.Pattern;

import period.error.PeriodParseException;

/**
 * The amount of time measured in ISO 8601 period format.
 */
public final class Period extends PeriodBase implements Serializable {

    public static final Period ZERO = new Period(0, 0, 0);

    /**
     * The groups are 1 for the sign, 2 for years, 3 for months, 4 for weeks and 5 for days. For
     * example, "P1Y2W" gives group 2 "1" and group 4 "2", with groups 3 and 5 null. Lowercase
     * input such as "p1y" also matches.
     */
    public static final Pattern PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
    );

    public final int years;
    public final int months;
    public final int days;

    public Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static int parseAmount(String value, int sign, String str) {
        if (str == null) {
            return 0;
        }
        // Text that is not an integer throws NumberFormatException from parseInt, which is not
        // wrapped; only an ArithmeticException is converted.
        int n = Integer.parseInt(str);
        try {
            return c.C(n, sign);
        } catch (ArithmeticException e) {
            throw (PeriodParseException) new PeriodParseException(value).initCause(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Period) {
            Period other = (Period) obj;
            return (this.years == other.years) && (this.months == other.months) && (this.days == other.days);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rotating spreads the fields so that they land in different bits: (1,0,0) hashes to 1,
        // (0,1,0) to 256, and (1,1,1) to 1 + 256 + 65536 = 65793.
        return this.years + Integer.rotateLeft(this.months, 8) + Integer.rotateLeft(this.days, 16);
    }

    @Override
    public String toString() {
        // This compares identity, not equality, with ZERO.
        if (this == ZERO) {
            return "P0D";
        } else {
            StringBuilder buf = new StringBuilder("P");
            // Zero fields are left out, so (1,0,3) prints "P1Y3D", and negatives keep their minus
            // sign, so (0,-2,0) prints "P-2M".
            if (this.years != 0) {
                buf.append(this.years).append('Y');
            }
            if (this.months != 0) {
                buf.append(this.months).append('M');
            }
            if (this.days != 0) {
                buf.append(this.days).append('D');
            }
            return buf.toString();
        }
    }

}
