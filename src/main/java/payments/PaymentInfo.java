package payments;

/**
 * The stored payment ("payment_save"): product key, start of the paid period and its length.
 */
public final class PaymentInfo {
    public String key = "";
    public long startMilli;
    public int periodDays;
    public int freeDays;
}
