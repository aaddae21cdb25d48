/*
 * Turns store product details into ProductInfo entries that carry a display price, period length
 * and pricing type, and builds the query used to fetch those details. buildProductDetails picks
 * the static subscription or one-time id list by type and wraps those ids in a ProductQuery.
 * buildPurchases reads each returned ProductDetails: each subscription offer becomes its own
 * entry, and each one-time product becomes a single entry. parsePeriodDays converts each pricing
 * phase's ISO-8601 billing period into days for those entries. The static lists are filled once in
 * the class initializer and are shared by both paths.
 */
package app.billing;

import ads.core.CodecRegistry;

import com.fenreria.sdk.s_2;

import com.google.android.gms.internal.play_billing.zzaf;

import config.ClientConfig;

import app.billing2.BillingManager;

import period.error.PeriodParseException;

import period.Period;

import purchases.ProductInfo;

import app.model2.AdInfo2;
import store.OfferDetails;
import store.OneTimePrice;
import app.model2.PriceInfo;
import store.ProductDetails;
import store.ProductQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public abstract class BillingProducts {
    public static final ArrayList inAppProducts;
    /**
     * Plan ids matched as substrings against offer tags in buildPurchases; an offer whose tag
     * contains one gets that id as its planTag.
     */
    public static final ArrayList subscriptionIds = new ArrayList();
    public static final ArrayList subscriptionProducts;

    static {
        // Runs once when the class loads and sets up one plan id, one subscription product and one
        // one-time product. Each ProductInfo carries only its productId, which is the only field
        // buildProductDetails reads.
        subscriptionIds.add("yearly");
        ArrayList subscriptions = new ArrayList();
        subscriptionProducts = subscriptions;
        ProductInfo productInfo = new ProductInfo();
        productInfo.productId = "subscription_yearly_antivirus_lite";
        subscriptions.add(productInfo);
        ArrayList inApps = new ArrayList();
        inAppProducts = inApps;
        ProductInfo productInfo2 = new ProductInfo();
        productInfo2.productId = "lifetime_antivirus_lite";
        inApps.add(productInfo2);
    }

    /**
     * Maps product details to ProductInfo entries by productType: a subs product yields one entry
     * per offer, an inapp product yields one entry, and any other type is skipped. pricingType
     * records the shape of the price: 3 for a single phase, 2 when the first of several phases is
     * free, 1 when that first phase is paid, and 4 for a one-time product.
     */
    public static ArrayList buildPurchases(List productDetailsList) {
        ArrayList distributedPurchases = new ArrayList();
        for (int index = 0; index <= productDetailsList.size() - 1; index++) {
            ProductDetails productDetails = (ProductDetails) productDetailsList.get(index);
            String productType = productDetails.productType;
            boolean equals = productType.equals("subs");
            String title = productDetails.title;
            String name = productDetails.name;
            String productId = productDetails.productId;
            if (equals) {
                ArrayList tmpList = new ArrayList();
                ArrayList planIds = subscriptionIds;
                List<OfferDetails> list = productDetails.offers;
                // A product with a null or empty offer list adds no entries, so tmpList stays
                // empty.
                if (list != null && !list.isEmpty()) {
                    for (int j = 0; j <= list.size() - 1; j++) {
                        ProductInfo info = new ProductInfo();
                        info.productId = productId;
                        info.name = name;
                        info.title = title;
                        // yearlyPlan is true only for the yearly subscription id, and is set the
                        // same way for every offer of that product.
                        info.yearlyPlan = productId.equals("subscription_yearly_antivirus_lite");
                        info.details = productDetails;
                        OfferDetails offer = list.get(j);
                        CodecRegistry pricingPhases = offer.pricing;
                        String offerToken = offer.offerToken;
                        info.offerToken = offerToken;
                        List<PriceInfo> priceList = pricingPhases.transcoders;
                        // An offer with no pricing phases keeps the ProductInfo defaults for
                        // price, period and pricingType.
                        if (!priceList.isEmpty()) {
                            if (priceList.size() == 1) {
                                PriceInfo price = priceList.get(0);
                                String fmtPrice = price.formattedPrice;
                                info.periodDays = parsePeriodDays(price);
                                info.pricingType = 3;
                                info.formattedPrice = fmtPrice;
                            } else {
                                Iterator phaseIterator = priceList.iterator();
                                if (phaseIterator.hasNext()) {
                                    PriceInfo firstPhase = (PriceInfo) phaseIterator.next();
                                    // secondPhase is the last phase in the list, so with three
                                    // phases the middle one is never read; in this branch the
                                    // price and periodDays always come from the last phase.
                                    PriceInfo secondPhase = priceList.get(priceList.size() - 1);
                                    // A free first phase marks a trial offer.
                                    if (firstPhase.priceMicros <= 0) {
                                        long localPrice = secondPhase.priceMicros;
                                        String fmtPrice2 = secondPhase.formattedPrice;
                                        info.formattedPrice = fmtPrice2;
                                        info.trialDays = parsePeriodDays(firstPhase);
                                        info.periodDays = parsePeriodDays(secondPhase);
                                        info.pricingType = 2;
                                    } else {
                                        String formatted = secondPhase.formattedPrice;
                                        info.periodDays = parsePeriodDays(secondPhase);
                                        info.pricingType = 1;
                                        info.formattedPrice = formatted;
                                    }
                                }
                            }
                        }
                        // Every plan id found in any of the offer's tags overwrites planTag, so
                        // when several match, the last matching id in subscriptionIds wins; with
                        // no match, planTag keeps its default.
                        Iterator planIterator = planIds.iterator();
                        while (planIterator.hasNext()) {
                            String planId = (String) planIterator.next();
                            Iterator tagIterator = offer.tags.iterator();
                            while (tagIterator.hasNext()) {
                                if (((String) tagIterator.next()).contains(planId)) {
                                    info.planTag = planId;
                                }
                            }
                        }
                        tmpList.add(info);
                    }
                }
                // Removals go to this copy while tmpList is being iterated below, which avoids
                // modifying the list under its own iterator.
                distributedPurchases = new ArrayList(tmpList);
                // Drop the plain plan when a trial offer exists for the same plan.
                Iterator planIdIterator = planIds.iterator();
                while (planIdIterator.hasNext()) {
                    String planId2 = (String) planIdIterator.next();
                    Iterator offerIterator = tmpList.iterator();
                    boolean hasBasePlan = false;
                    while (offerIterator.hasNext()) {
                        ProductInfo planInfo = (ProductInfo) offerIterator.next();
                        // The flag becomes true as soon as one trial offer (pricingType 2) is
                        // found for this plan, and the search stops there.
                        if (planInfo.planTag.equals(planId2) && planInfo.pricingType == 2) {
                            hasBasePlan = true;
                            break;
                        }
                    }
                    if (hasBasePlan) {
                        Iterator removalIterator = tmpList.iterator();
                        while (removalIterator.hasNext()) {
                            ProductInfo planInfo = (ProductInfo) removalIterator.next();
                            // Only single-phase offers (pricingType 3) for that plan are removed;
                            // offers with a paid first phase (type 1) stay.
                            if (planInfo.planTag.equals(planId2) && planInfo.pricingType == 3) {
                                distributedPurchases.remove(planInfo);
                            }
                        }
                    }
                }
            } else if (productType.equals("inapp")) {
                OneTimePrice oneTimeOffer = productDetails.oneTimeOffer();
                ProductInfo info = new ProductInfo();
                info.productId = productId;
                info.name = name;
                info.title = title;
                info.yearlyPlan = productId.equals("subscription_yearly_antivirus_lite");
                info.details = productDetails;
                String fmtPrice = "";
                // A missing one-time offer, or a price of zero micros or less, leaves
                // formattedPrice as the empty string.
                if (oneTimeOffer != null && oneTimeOffer.priceMicros > 0) {
                    fmtPrice = oneTimeOffer.formattedPrice;
                }
                info.formattedPrice = fmtPrice;
                info.pricingType = 4;
                distributedPurchases.add(info);
            }
        }
        return distributedPurchases;
    }

    // Converts an ISO-8601 billing period into an approximate number of days.
    public static int parsePeriodDays(PriceInfo priceInfo) {
        // An empty period returns 0. A non-empty string that fails Period.PATTERN, or matches with
        // no year, month, week or day group, throws PeriodParseException.
        String billingPeriodIso = priceInfo.billingPeriod;
        if (!billingPeriodIso.isEmpty()) {
            Matcher matcher = Period.PATTERN.matcher(billingPeriodIso);
            if (matcher.matches()) {
                int sign = 1;
                // A leading minus in group 1 is passed as sign -1 to Period.parseAmount for every
                // component.
                if ("-".equals(matcher.group(1))) {
                    sign = -1;
                }
                String yearsText = matcher.group(2);
                String monthsText = matcher.group(3);
                String weeksText = matcher.group(4);
                String daysText = matcher.group(5);
                if (yearsText != null || monthsText != null || weeksText != null || daysText != null) {
                    Period result;
                    try {
                        int years = Period.parseAmount(billingPeriodIso, sign, yearsText);
                        int months = Period.parseAmount(billingPeriodIso, sign, monthsText);
                        int weeks = Period.parseAmount(billingPeriodIso, sign, weeksText);
                        int days = Period.parseAmount(billingPeriodIso, sign, daysText);
                        int weekDays = com.bumptech.glide.c.C(weeks, 7);
                        int totalDays = days + weekDays;
                        // Overflow test for the int addition: the sum's sign bit differs from that
                        // of days while days and weekDays share a sign, which can only happen when
                        // the true sum lies outside the int range.
                        if ((days ^ totalDays) < 0 && (days ^ weekDays) >= 0) {
                            throw new ArithmeticException("Addition overflows an int: " + days + " + " + weekDays);
                        }
                        if ((years | months | totalDays) == 0) {
                            result = Period.ZERO;
                        } else {
                            result = new Period(years, months, totalDays);
                        }
                    } catch (NumberFormatException pe) {
                        // Number format errors from any amount are rethrown as
                        // PeriodParseException, with the original exception as the cause.
                        throw (PeriodParseException) new PeriodParseException(billingPeriodIso).initCause(pe);
                    }
                    // Months count as 30 days and years as 365, so a Period with years 1, months 2
                    // and days 5 gives 5 + 60 + 365 = 430.
                    return result.days + (result.months * 30) + (result.years * 365);
                }
            }
            throw new PeriodParseException(billingPeriodIso);
        }
        return 0;
    }

    /**
     * Builds the store query for one product type: subs selects subscriptionProducts and any other
     * value selects inAppProducts. Each product is added with its id and the matching type string.
     */
    public static ProductQuery buildProductDetails(String productType) {
        // The BillingManager serves only as a holder here: its delegate receives the product list,
        // and the whole manager is wrapped in the returned ProductQuery.
        BillingManager builder = new BillingManager((ClientConfig) null);
        ArrayList<AdInfo2> products = new ArrayList<>();
        boolean subsFlag = productType.equals("subs");
        if (subsFlag) {
            for (int idx = 0; idx <= subscriptionProducts.size() - 1; idx++) {
                ProductInfo product = (ProductInfo) subscriptionProducts.get(idx);
                s_2 params = new s_2(0);
                params.a_5 = product.productId;
                params.b = "subs";
                products.add(params.c());
            }
        } else {
            for (int idx = 0; idx <= inAppProducts.size() - 1; idx++) {
                ProductInfo product = (ProductInfo) inAppProducts.get(idx);
                s_2 params = new s_2(0);
                params.a_5 = product.productId;
                params.b = "inapp";
                products.add(params.c());
            }
        }
        // An empty selected list throws IllegalArgumentException before any type check.
        if (products.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");

        HashSet<String> typeSet = new HashSet<>();
        for (AdInfo2 p : products) {
            // Entries whose secondaryValue is play_pass_subs are left out of the set, so only the
            // remaining types must agree.
            if (!"play_pass_subs".equals(p.secondaryValue)) {
                typeSet.add(p.secondaryValue);
            }
        }
        if (typeSet.size() > 1) throw new IllegalArgumentException("All products should be of the same product type.");

        builder.delegate = zzaf.zzj(products);
        return new ProductQuery(builder);
    }
}
