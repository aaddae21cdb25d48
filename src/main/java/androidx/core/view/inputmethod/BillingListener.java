package androidx.core.view.inputmethod;

import app.model2.BillingResult;

import java.util.List;

/**
 * Answers of the billing client: a plain result, or a result with a list.
 */
public interface BillingListener {
    void onResponse(BillingResult result);
    void onListResponse(BillingResult result, List list);
}
