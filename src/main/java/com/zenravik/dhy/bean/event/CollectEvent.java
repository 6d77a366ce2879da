package com.zenravik.dhy.bean.event;

/**
 * Posted when a collect changes.
 */
public class CollectEvent {

    private final int type;

    public CollectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
