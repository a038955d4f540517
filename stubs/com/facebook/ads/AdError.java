/*
 * Stand-in for the Audience Network SDK (com.facebook.ads): an ad's failure to load.
 */
package com.facebook.ads;

public class AdError {
}
