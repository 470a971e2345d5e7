package com.ibm.collaboration.realtime.webkit.people;

/**
 * Base of the private group implementations.
 */
public abstract class AbstractPrivateGroup implements PrivateGroup {
}
