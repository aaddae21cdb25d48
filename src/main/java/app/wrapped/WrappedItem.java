package app.wrapped;

import adinstance.ViewFactory;

import items.AdSlot;

/**
 * One row of a list with ads: a content row (its position in the submitted list and its data) or
 * an ad row (position -1, its slot as key and the view factory of the loaded ad as content).
 */
public final class WrappedItem {
    public final int position;
    public final Object data;
    public final AdSlot key;
    public final ViewFactory content;

    public WrappedItem(int position, Object data) {
        this.position = position;
        this.data = data;
        this.key = null;
        this.content = null;
    }

    public WrappedItem(AdSlot key, ViewFactory content) {
        this.position = -1;
        this.data = null;
        this.key = key;
        this.content = content;
    }
}
