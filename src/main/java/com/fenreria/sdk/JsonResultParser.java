package com.fenreria.sdk;

/**
 * Reads one JSON response into its model.
 */
public interface JsonResultParser extends ResultParser {
    Object parse(com.google.gson.JsonElement element);
}
