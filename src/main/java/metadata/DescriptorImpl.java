/*
 * A fixed descriptor backed by two parallel lists, where names[i] is an element's name and
 * elements[i] its descriptor, so both lists must share length and order. Index lookups go straight
 * to these lists. Per-element lists and flags are never recorded, so those queries return an empty
 * list or false for any index.
 */
package metadata;

import java.util.Collections;
import java.util.List;

/**
 * A descriptor of a structure: its name, its kind and its elements' names and descriptors, in order.
 */
public final class DescriptorImpl implements Descriptor {
    public final String name;
    public final Kind kind;
    public final List<String> names;
    public final List<Descriptor> elements;

    public DescriptorImpl(String name, Kind kind, List<String> names, List<Descriptor> elements) {
        this.name = name;
        this.kind = kind;
        this.names = names;
        this.elements = elements;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int indexOfName(String name) {
        // A name that is not in the list gives -1; with duplicate names, the first index wins.
        return names.indexOf(name);
    }

    @Override
    public int getSize() {
        // The size follows names, so elements must be at least as long for getArgument to succeed
        // at every index.
        return names.size();
    }

    @Override
    public String getName(int index) {
        return names.get(index);
    }

    @Override
    public List getArguments(int index) {
        return Collections.emptyList();
    }

    @Override
    public Descriptor getArgument(int index) {
        return elements.get(index);
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public String getDescriptorName() {
        return name;
    }

    @Override
    public boolean hasFlag(int index) {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }
}
