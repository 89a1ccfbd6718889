/*
 * Configures a caller-supplied WebView to load a URL and exposes a Java bridge object to the
 * page's JavaScript under the name "SollazoWebInterface". The product type, URL, WebView and the
 * matching listener are set through chainable setters and must all be set before start(). start()
 * checks them, builds the bridge for the chosen product type, then configures the view and loads
 * the page. A script call runs through the bridge's annotated method, then through an inner
 * adapter, and ends at the caller's outer listener.
 */
package de.sollazo.weekliwebwidgets.webViews;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.sollazo.weekliwebwidgets.services.WISDefinitions;

public class WISWebView {

    private String url;
    private BrochureInterfaces brochureInterfaces;
    private OnBrochureListeners onBrochureListeners;
    private PublicationInterfaces publicationInterfaces;
    private OnPublicationListeners onPublicationListeners;
    private WebView webView;
    private WISDefinitions.ProductType productType;

    /**
     * Returns a new instance on every call, so separate widgets never share configuration.
     */
    public static WISWebView getInstance() {
        return new WISWebView();
    }

    /**
     * Each missing prerequisite is logged and ends the call early, so nothing is registered or
     * loaded on the WebView.
     */
    public void start() {
        if(productType == null) {
            Log.e("WISWebView", "Product type is null");
            return;
        }
        // The tag only labels log messages; it changes nothing in the setup.
        String tag = null;

        switch (productType) {
            case WISProductTypeBrochure:
                tag = "WISBrochureProduct";
                break;
            case WISProductTypePublication:
                tag = "WISPublicationProduct";
                break;
        }

        if (webView == null) {
            Log.e(tag, "WebView is null");
            return;
        }

        if (url == null) {
            Log.e(tag, "URL is null");
            return;
        }

        // The bridge has to be built before initWebView runs, because initWebView registers the
        // bridge field as it stands at that moment.
        switch (productType) {
            case WISProductTypeBrochure:
                initBrochure();
                break;
            case WISProductTypePublication:
                initPublication();
                break;
        }

        initWebView();
    }

    /**
     * Without a brochure listener this logs and returns before brochureInterfaces is assigned.
     */
    private void initBrochure() {

        if(onBrochureListeners == null) {
            Log.e("WISBrochureProduct", "Listener is null");
            return;
        }

        brochureInterfaces = new BrochureInterfaces();
        // The adapter reads the outer listener field each time a callback fires, so a later
        // setBrochureListeners call redirects events already wired to the page. The null checks
        // cover a listener cleared after start.
        brochureInterfaces.setBrochureListener(new BrochureInterfaces.OnBrochureListener() {
            @Override
            public void closeBrochureViewer() {
                if(onBrochureListeners != null)
                    onBrochureListeners.closeBrochureViewer();
            }

            @Override
            public void openBrochureViewer(String url, int id, int productType) {
                if(onBrochureListeners != null)
                    onBrochureListeners.openBrochureViewer(url, id, productType);
            }

            @Override
            public void openExternalWebBrowser(String url) {
                if(onBrochureListeners != null)
                    onBrochureListeners.openExternalWebBrowser(url);
            }

            @Override
            public void openInternalWebBrowser(String url) {
                if(onBrochureListeners != null)
                    onBrochureListeners.openInternalWebBrowser(url);
            }
        });
    }

    /**
     * Mirrors initBrochure for publications and likewise leaves publicationInterfaces unset when
     * no listener was given.
     */
    private void initPublication() {

        if(onPublicationListeners == null) {
            Log.e("WISPublicationProduct", "Listener is null");
            return;
        }

        publicationInterfaces =  new PublicationInterfaces();
        // As with brochures, the outer listener is read each time a callback fires, so replacing
        // or clearing it after start takes effect immediately.
        publicationInterfaces.setPublicationListener(new PublicationInterfaces.OnPublicationListener() {
            @Override
            public void closePublicationViewer() {
                if(onPublicationListeners != null)
                    onPublicationListeners.closePublicationViewer();
            }

            @Override
            public void openPublicationViewer(String url, int id, int productType) {
                if(onPublicationListeners != null)
                    onPublicationListeners.openPublicationViewer(url, id, productType);
            }

            @Override
            public void openExternalWebBrowser(String url) {
                if(onPublicationListeners != null)
                    onPublicationListeners.openExternalWebBrowser(url);
            }

            @Override
            public void openInternalWebBrowser(String url) {
                if(onPublicationListeners != null)
                    onPublicationListeners.openInternalWebBrowser(url);
            }
        });
    }

    /**
     * Both product types register under the same JavaScript name, so page script calls one global
     * object whichever product is shown.
     */
    private void initWebView() {

        switch (productType) {
            case WISProductTypeBrochure:
                webView.addJavascriptInterface(brochureInterfaces, "SollazoWebInterface");
                break;
            case WISProductTypePublication:
                webView.addJavascriptInterface(publicationInterfaces, "SollazoWebInterface");
                break;
        }

        // Installing any WebViewClient makes the WebView load followed links itself instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        // The bridge methods can only be reached from the page while JavaScript execution stays
        // enabled.
        webSettings.setJavaScriptEnabled(true);//allow javascript execution in webview
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page receives this fixed user agent string instead of the device's default.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.2; C1905 Build/15.1.C.2.8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/34.0.1847.114 Mobile Safari/537.36");
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(url);

        // This client replaces the one set above once the load has been requested. When a load
        // error is reported, it swaps the failed page for a blank page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.loadUrl("about:blank");
            }
        });
    }

    /**
     * The setters only store values that start() reads later, so changing them after start()
     * leaves the view as it is. The exception is the listener fields, which callbacks read when
     * they fire.
     */
    public WISWebView productType(WISDefinitions.ProductType productType) {
        this.productType = productType;
        return this;
    }

    public WISWebView setBrochureListeners(OnBrochureListeners onBrochureListeners) {
        this.onBrochureListeners = onBrochureListeners;
        return this;
    }

    public WISWebView setPublicationListeners(OnPublicationListeners onPublicationListeners) {
        this.onPublicationListeners = onPublicationListeners;
        return this;
    }

    public WISWebView url(String url) {
        this.url = url;
        return this;
    }

    public WISWebView webView(WebView webView) {
        this.webView = webView;
        return this;
    }

    /**
     * The host implements this interface; url, id and productType arrive exactly as the page's
     * script passed them.
     */
    public interface OnBrochureListeners {
        void closeBrochureViewer();
        void openBrochureViewer(String url, int id, int productType);
        void openExternalWebBrowser(String url);
        void openInternalWebBrowser(String url);
    }

    public interface OnPublicationListeners {
        void closePublicationViewer();
        void openPublicationViewer(String url, int id, int productType);
        void openExternalWebBrowser(String url);
        void openInternalWebBrowser(String url);
    }

    public static class BrochureInterfaces {
        public static interface OnBrochureListener {
            void closeBrochureViewer();
            void openBrochureViewer(String url, int id, int productType);
            void openExternalWebBrowser(String url);
            void openInternalWebBrowser(String url);
        }

        /**
         * This field is assigned in initBrochure through the package-private setter below.
         */
        public OnBrochureListener onBrochureListener;

        void setBrochureListener(OnBrochureListener onBrochureListener) {
            this.onBrochureListener = onBrochureListener;
        }

        /**
         * WebView invokes bridge methods on its own background thread, not the UI thread, so
         * listeners that touch views must move the work to the main thread. The script-facing name
         * closeDocumentViewer maps to closeBrochureViewer on the listener.
         */
        @android.webkit.JavascriptInterface
        public void closeDocumentViewer() {
            if(onBrochureListener != null)
                onBrochureListener.closeBrochureViewer();
        }

        /**
         * Numbers passed from JavaScript are converted to the int parameters here before being
         * forwarded unchanged.
         */
        @android.webkit.JavascriptInterface
        public void openDocumentViewer(String url, int id, int productType) {
            if(onBrochureListener != null)
                onBrochureListener.openBrochureViewer(url, id, productType);
        }

        @android.webkit.JavascriptInterface
        public void openExternalWebBrowser(String url) {
            if(onBrochureListener != null)
                onBrochureListener.openExternalWebBrowser(url);
        }

        @android.webkit.JavascriptInterface
        public void openInternalWebBrowser(String url) {
            if(onBrochureListener != null)
                onBrochureListener.openInternalWebBrowser(url);
        }
    }

    /**
     * This class exposes the same script-facing method names as BrochureInterfaces, so one page
     * script works for either product. Only the listener methods it forwards to differ.
     */
    public static class PublicationInterfaces {
        public static interface OnPublicationListener {
            void closePublicationViewer();
            void openPublicationViewer(String url, int id, int productType);
            void openExternalWebBrowser(String url);
            void openInternalWebBrowser(String url);
        }

        public OnPublicationListener onPublicationListener;

        /**
         * This setter is package-private, so only code in this package, such as initPublication,
         * wires the listener.
         */
        void setPublicationListener(OnPublicationListener onPublicationListener) {
            this.onPublicationListener = onPublicationListener;
        }

        /**
         * As in the brochure bridge, this runs on WebView's background thread and does nothing
         * when no listener is set.
         */
        @android.webkit.JavascriptInterface
        public void closeDocumentViewer() {
            if(onPublicationListener != null)
                onPublicationListener.closePublicationViewer();
        }

        @android.webkit.JavascriptInterface
        public void openDocumentViewer(String url, int id, int productType) {
            if(onPublicationListener != null)
                onPublicationListener.openPublicationViewer(url, id, productType);
        }

        @android.webkit.JavascriptInterface
        public void openExternalWebBrowser(String url) {
            if(onPublicationListener != null)
                onPublicationListener.openExternalWebBrowser(url);
        }

        @android.webkit.JavascriptInterface
        public void openInternalWebBrowser(String url) {
            if(onPublicationListener != null)
                onPublicationListener.openInternalWebBrowser(url);
        }
    }
}
