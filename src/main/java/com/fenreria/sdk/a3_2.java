package com.fenreria.sdk;

import java.util.ArrayList;

import metadata.Descriptor;
import metadata.DescriptorImpl;
import metadata.EnumKind;
import metadata.Kind;
import raldenor.NativeImageAd;

/**
 * How a failed job is retried: the policy (1 exponential, 2 linear) and the first and largest
 * backoff in seconds. Its static i and j build a structure's descriptor from the elements that a
 * NativeImageAd lists.
 */
public class a3_2 {
    public final int policy;
    public final int initialBackoff;
    public final int maximumBackoff;

    public a3_2(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }

    // A class's descriptor (EnumKind.FIRST); the type parameters' descriptors are not kept.
    public static DescriptorImpl i(String name, Descriptor[] typeParameters, NativeImageAd elements) {
        return j(name, EnumKind.FIRST, typeParameters, elements);
    }

    public static DescriptorImpl j(String name, Kind kind, Descriptor[] typeParameters, NativeImageAd elements) {
        ArrayList names = new ArrayList();
        ArrayList descriptors = new ArrayList();
        elements.addElements(names, descriptors);
        return new DescriptorImpl(name, kind, names, descriptors);
    }
}
