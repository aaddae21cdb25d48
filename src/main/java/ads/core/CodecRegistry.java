/*
 * Holds one list of registered entries and looks up conversions and encoders in it. The list
 * starts empty, with its type picked by a kind code, or is built from a JSON array of price
 * objects. Lookups scan the list in order and return the first match, so registration order
 * decides which entry wins when several fit. All lookup methods synchronize on the registry
 * instance.
 */
package ads.core;

import com.fenreria.sdk.v3_2;

import app.imagedecode.OptionsFileWriter;
import app.model2.PriceInfo;

import encode.EncoderEntry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

public final class CodecRegistry {

    /**
     * What the elements are depends on the lookup: transcoder lookups cast each element to
     * TranscoderEntry and encoder lookup casts to EncoderEntry, so an element of another type
     * throws ClassCastException when reached.
     */
    public final AbstractList transcoders;

    /**
     * Kinds 2 to 5 give an ArrayList; 0, 1 and any other value fall to the LinkedList default.
     */
    public CodecRegistry (int kind) {
        switch (kind) {
            default:
            case 0: {
                transcoders = new LinkedList();
                return;
            }
            case 2: {
                transcoders = new ArrayList();
                return;
            }
            case 3: {
                transcoders = new ArrayList();
                return;
            }
            case 4: {
                transcoders = new ArrayList();
                return;
            }
            case 5: {
                transcoders = new ArrayList();
                return;
            }
        }
    }

    public CodecRegistry (JSONArray jsonArr) {

        ArrayList list = new ArrayList();

        // A null array yields an empty list, and elements that are not JSON objects are skipped.
        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {

                JSONObject item = jsonArr.optJSONObject(i);
                if (item != null) {
                    list.add(new PriceInfo(item));
                }
            }
        }

        transcoders = list;
    }

    public final synchronized ResourceTranscoder getTranscoder(Class from, Class to) {
        // A target that is the same type as the source or a supertype of it needs no conversion,
        // so this returns before the scan.
        if(to.isAssignableFrom(from)) {
           return v3_2.d;
        }

        for(Iterator iterator = this.transcoders.iterator(); iterator.hasNext(); ) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();

            if(entry.from.isAssignableFrom(from) && to.isAssignableFrom(entry.to)) {
                return entry.transcoder;
            }
        }

        // Reached only when no entry both accepts the source type and produces something
        // assignable to the target.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
    }

    public final synchronized OptionsFileWriter findEncoder(Class dataClass) {
        int size = this.transcoders.size();

        for(int i = 0; i < size; ++i) {

            EncoderEntry entry = (EncoderEntry)this.transcoders.get(i);

            // Matches when dataClass is the entry's type or a subtype of it; with no match the
            // result is null rather than an exception.
            if(entry.type.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    /**
     * Collects each distinct target type reachable from the source, in list order; when the target
     * already accepts the source, the result is just that target.
     */
    public final synchronized ArrayList getTranscodeTypes(Class from, Class to) {
        ArrayList types = new ArrayList();
        if(to.isAssignableFrom(from)) {
            types.add(to);
            return types;
        }

        for(Iterator iterator = this.transcoders.iterator(); iterator.hasNext(); ) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();

            // The contains check keeps duplicates out when several entries share a target type.
            if((entry.from.isAssignableFrom(from)) && (to.isAssignableFrom(entry.to)) && !types.contains(entry.to)) {
                types.add(entry.to);
            }
        }

        return types;
    }
}
