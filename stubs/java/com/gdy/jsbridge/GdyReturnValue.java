// Stand-in for the gdy jsbridge SDK's GdyReturnValue (com.gdy.jsbridge, a private SDK that no
// registry serves): receives what a page function returned.
package com.gdy.jsbridge;

public interface GdyReturnValue {

    /**
     * result is false when the page has no such function; payload is the function's return value.
     */
    void onValue(boolean result, Object payload);
}
