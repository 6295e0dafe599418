// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served by any registry): the type
// that the app's page clients extend. AgentWeb hands the WebView's events on to it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
