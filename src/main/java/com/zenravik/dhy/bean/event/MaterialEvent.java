package com.zenravik.dhy.bean.event;

/**
 * Posted when the material tab is tapped.
 */
public class MaterialEvent {
}
