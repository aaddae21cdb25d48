/*
 * Exercises JsonResponseParser with AdvertData as the target class. A body whose record under
 * "data" has an unhandled type, or that has no "data" key at all, must fail with ResponseException
 * code 2. A full record parsed from the top level must survive being written to a Parcel and read
 * back.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import errors.ResponseException;

@RunWith(RobolectricTestRunner.class)
public class AdResponseParserTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * One record that fills every field the round trip compares, including a nested extra object
     * and both tracker lists.
     */
    private static final String AD = "{\"type\":\"ssp\",\"impid\":\"imp-1\",\"styleid\":\"7\",\"crid\":\"cr-1\","
            + "\"sid\":\"s-1\",\"click_id\":\"c-1\",\"landing_page_version\":3,\"extra\":{\"k\":\"v\"},"
            + "\"imptrackers\":[{\"imp_min_rate\":0.5,\"imp_min_time\":1000,\"urls\":[\"http://t/imp\"]}],"
            + "\"clicktrackers\":[\"http://t/click\"],\"entry_stat\":{\"entry_play\":\"auto\"}}";

    @Test
    public void unknownTypeOrNoDataIsAParseError() {
        // The second argument makes the parser read the record under "data". The first body has a
        // record there but with type "video"; the second has no such key at all.
        JsonResponseParser parser = new JsonResponseParser(AdvertData.class, "data");
        for (String body : new String[]{"{\"data\":{\"type\":\"video\"}}", "{\"code\":204,\"msg\":\"no fill\"}"}) {
            try {
                parser.parse(JsonParser.parseString(body));
                fail("parsed " + body);
            } catch (ResponseException e) {
                assertEquals(2, e.code);
                assertTrue(e.getMessage(), e.getMessage().contains("json parse error"));
            }
        }
    }

    /** An ad crosses to the ad activity in a Parcel: every field comes back, extra included. */
    @Test
    public void parcelRoundTrip() {
        // Without a key argument the whole body is read as the record.
        AdvertData ad = (AdvertData) new JsonResponseParser(AdvertData.class).parse(JsonParser.parseString(AD));
        Parcel parcel = Parcel.obtain();
        ad.writeToParcel(parcel, 0);
        // The read position has to be rewound to 0, otherwise createFromParcel would start after
        // the data that was written.
        parcel.setDataPosition(0);
        AdvertData back = AdvertData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Comparing toString covers the scalar fields; extra is also checked on its own to prove
        // it comes back as a JsonObject.
        assertEquals(ad.toString(), back.toString());
        assertEquals("v", ((JsonObject) back.extra).get("k").getAsString());
        assertEquals(3, back.landingPageVersion);
    }
}
