/*
 * Carries a code and a message under a kind tag and exposes them through several interfaces: name
 * and type return the message, while priority and amount return the code. toSnapshot copies both
 * into a BillingResult.
 */
package ads.core;

import app.init.Describable;
import app.model2.BillingResult;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardData implements Describable, RewardItem {
    public final int kind;
    public int code;
    public String message;

    public RewardData(int code, String message, int kind) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String name() {
        return message;
    }

    @Override
    public final int priority() {
        return code;
    }

    /**
     * Defaults to kind 1 with an empty message; code is left at 0.
     */
    public RewardData() {
        kind = 1;
        message = "";
    }

    /**
     * Sets the same fields as the first constructor, with message and code in swapped argument
     * order.
     */
    public RewardData(String message, int code, int kind) {
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    public final BillingResult toSnapshot() {
        BillingResult snapshot = new BillingResult();
        snapshot.responseCode = code;
        snapshot.debugMessage = message;
        return snapshot;
    }

    @Override
    public final int getAmount() {
        // Every kind, listed or not, returns code.
        switch (kind) {
            default:
            case 1:
            case 2:
                return code;
        }
    }

    @Override
    public final String getType() {
        switch (kind) {
            default:
            case 1:
            case 2:
                return message;
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets the readable form: code 3 with message "busy" gives "code: 3, message:
        // busy". Other kinds use Object's default.
        switch (kind) {
            case 0:
                return "code: " + code + ", message: " + message;
            default:
                return super.toString();
        }
    }
}
