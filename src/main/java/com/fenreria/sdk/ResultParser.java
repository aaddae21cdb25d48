/*
 * Marker type for result parsers; onLoaded casts it to JsonResultParser to parse a successful
 * reply.
 */
package com.fenreria.sdk;

public interface ResultParser {
}
