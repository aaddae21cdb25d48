/*
 * Gson deserializer that turns an ad response into the AdvertData subtype named by its "type"
 * field, then builds the nested native ad from "admnative". parseAd picks the class from typeMap,
 * deserializes with snake_case names, chooses a style id and passes it to createAd. createAd maps
 * that style id to an AdObject class through AdType and fills fields marked with ResourceId. A
 * type not in the map gives null.
 */
package com.fenreria.sdk;

import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import resource.annotation.ResourceId;

public class AdResponseParser implements com.google.gson.JsonDeserializer<AdvertData>
{
  /**
   * Maps the "type" string to the class to build; only "ssp" is registered here.
   */
  public final HashMap<String, Class<? extends AdvertData>> typeMap = new HashMap<>();

  public AdResponseParser()
  {
    typeMap.put("ssp", SspAdvertData.class);
  }

  /**
   * Returns null for a null element or for a style id that no AdType matches; otherwise, the first
   * AdType with an equal typeCode decides the class.
   */
  public static AdObject createAd(Gson gson, JsonElement jsonValue, String adStyleId)
  {
    AbstractModel[] assets;
    if (jsonValue == null)
      return null;
    Class<? extends AdObject> clazz = null;
    for (AdType t : AdType.values())
    {
      if (t.typeCode.equals(adStyleId)) {
        clazz = t.adClass;
        break;
      }
    }

    if (clazz == null)
      return null;
    AdObject ad = gson.fromJson(jsonValue, clazz);

    HashMap<String, JsonObject> m = new HashMap<>();
    if (ad.getAssets() != null && (assets = ad.getAssets()).length > 0) {
      AbstractModel asset = assets[0];
      throw null;
    }

    // Inject the resources referenced by annotated fields.
    for (Field f : clazz.getDeclaredFields()) {
      ResourceId res = f.getAnnotation(ResourceId.class);
      if (res != null) {
        JsonObject json = m.get(res.id());
        Object resource = gson.fromJson(json, f.getType());
        try {
          // setAccessible lets private fields be written. An access failure is printed, and that
          // field keeps its deserialized value.
          f.setAccessible(true);
          f.set(ad, resource);
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      }
    }

    return ad;
  }
  /**
   * Expects an object with a string "type"; if "type" is missing, get returns null and the
   * getAsString call throws.
   */
  public final AdvertData parseAd(JsonElement element)
  {
    AdObject assets;
    JsonObject jsonResult = element.getAsJsonObject();
    String type = jsonResult.get("type").getAsString();
    GsonBuilder builder = new GsonBuilder();
    // With this policy, a field named styleId is read from the JSON key "style_id".
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    Gson gson = builder.create();
    Class<? extends AdvertData> clazz = this.typeMap.get(type);

    String styleId = null;
    AdvertData result = null;
    if (clazz != null) {
      result = gson.fromJson(jsonResult, clazz);
      // For "sdk", the nested ad is built only when "default_ad" is true, using
      // "default_ad_styleid" when present and the parsed styleId otherwise; other types always
      // build it from the parsed styleId.
      if ("sdk".equals(type)) {
        JsonElement flagObj = jsonResult.get("default_ad");
        JsonElement styleObj = jsonResult.get("default_ad_styleid");
        boolean flag = (flagObj != null) ? flagObj.getAsBoolean() : false;
        styleId = (styleObj != null) ? styleObj.getAsString() : null;

        if (flag) {
          styleId = (styleId == null) ? result.styleId : styleId;
          assets = createAd(gson, jsonResult.get("admnative"), styleId);
          result.adObject = assets;
        }
      } else {

        // styleId is still null at this point, so the parsed result's own styleId is used.
        styleId = (styleId == null) ? result.styleId : styleId;
        assets = createAd(gson, jsonResult.get("admnative"), styleId);
        result.adObject = assets;
      }
    }
    return result;
  }

  /**
   * Gson calls this for AdvertData when this parser is registered as its adapter; the type and
   * context arguments are not used.
   */
  @Override
  public final AdvertData deserialize(JsonElement element, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context)
  {
    return parseAd(element);
  }
}
