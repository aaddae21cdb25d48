package ads.type;

import ads.common.ClickListener;

import java.util.List;

/**
 * items is set at construction; adUnitId and listener are assigned later.
 */
public final class AdUnitConfig {

    public final List items;

    public String adUnitId;
    public ClickListener listener;

    public AdUnitConfig(List items) {
        this.items = items;
    }
}
