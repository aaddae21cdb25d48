package com.fenreria.sdk;

/**
 * Why a gif could not be read. UNKNOWN takes the code of an error that has no entry.
 */
public enum GifErrorCode {
    NO_ERROR(0, "No error"),
    OPEN_FAILED(1, "Failed to open the gif file"),
    READ_FAILED(2, "Failed to read the gif file"),
    UNKNOWN(-1, "Unknown error");

    public int code;
    public final String description;

    GifErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
