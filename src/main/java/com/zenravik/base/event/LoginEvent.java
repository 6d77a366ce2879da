package com.zenravik.base.event;

/**
 * Posted when the login ends (logout or an expired token): the main screen clears the user and
 * opens login.
 */
public class LoginEvent {
}
