package com.ibm.collaboration.realtime.webkit.people;

/**
 * Base of the public group implementations.
 */
public abstract class AbstractPublicGroup implements Group {
}
