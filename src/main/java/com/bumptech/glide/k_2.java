package com.bumptech.glide;

/**
 * An error in a date or time calculation or parse.
 */
public class k_2 extends RuntimeException {

    public k_2(String message) {
        super(message);
    }
}
