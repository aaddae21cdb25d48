package result;

import app.model2.BillingResult;

import java.util.ArrayList;

/** Takes the purchases that a billing query answers with. */
public interface ResultListener {
    void dispatchResult(BillingResult result, ArrayList list);
}
