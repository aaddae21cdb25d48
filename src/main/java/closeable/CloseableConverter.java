/*
 * Closes a UrlHasher passed as a generic value and always returns null, skipping a null value.
 */
package closeable;

import url.UrlHasher;

final public class CloseableConverter implements Converter
{
    @Override
    public Object convert(final Object value) {
        // A value of any other type fails this cast with ClassCastException.
        return convert((UrlHasher) value);
    }

    public Void convert(final UrlHasher body) {
        if (body != null) {
            body.close();
        }
        return null;
    }
}
