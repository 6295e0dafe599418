// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served by any registry): the
// type that the app's chrome clients extend. AgentWeb hands the WebView's events on to it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
