package com.zenravik.dhy.bean.event;

/**
 * Posted when a follow changes.
 */
public class AttentionEvent {
}
