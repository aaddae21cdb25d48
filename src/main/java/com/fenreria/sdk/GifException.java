/*
 * IOException that turns a numeric GIF error code into a GifErrorCode constant and keeps an
 * optional detail string. The constructor scans GifErrorCode.values() for a constant with a
 * matching code and falls back to UNKNOWN when none matches. getMessage formats the code and
 * description and appends the detail when one is present.
 */
package com.fenreria.sdk;

import java.io.IOException;
import java.util.Locale;

public final class GifException extends IOException {
    public final GifErrorCode error;
    public final String detail;

    public GifException(int errorCode, String detail) {
        GifErrorCode[] values = GifErrorCode.values();
        GifErrorCode error = null;
        for (int i = 0; i < values.length; i++) {
            if (values[i].code == errorCode) {
                error = values[i];
                break;
            }
        }
        if (error == null) {
            error = GifErrorCode.UNKNOWN;
            error.code = errorCode;
        }
        this.error = error;
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        GifErrorCode error = this.error;
        String detail = this.detail;
        if (detail == null) {
            error.getClass();
            return String.format(Locale.ENGLISH, "GifError %d: %s", Integer.valueOf(error.code), error.description);
        }
        error.getClass();
        // Locale.ENGLISH keeps the digits in ASCII whatever the device locale. Code 5 with detail
        // "bad frame" gives "GifError 5: <description>: bad frame".
        return String.format(Locale.ENGLISH, "GifError %d: %s", Integer.valueOf(error.code), error.description) + ": " + detail;
    }
}
