/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here: an ad, as
 * its listeners are handed it.
 */
package com.facebook.ads;

public interface Ad {
    void destroy();
}
