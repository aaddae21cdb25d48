package purchases;

import store.ProductDetails;

/**
 * One plan or offer shown on the subscription and offer screens.
 */
public final class ProductInfo {
    public String productId;
    public String name;
    public String title;
    public String formattedPrice = "";
    public String offerToken;
    public String planTag = "";
    public int periodDays;
    public int trialDays;
    public int pricingType;
    public boolean yearlyPlan;
    public boolean selected;
    public ProductDetails details;
}
