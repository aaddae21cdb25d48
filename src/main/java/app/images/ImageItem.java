package app.images;

/**
 * One image of an ad, by its address.
 */
public final class ImageItem {
    public final String url;

    public ImageItem(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && ((ImageItem) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
