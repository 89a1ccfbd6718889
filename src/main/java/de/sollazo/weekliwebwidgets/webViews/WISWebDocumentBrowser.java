/*
 * Shows a document page in a WebView, loaded from a URL or from raw HTML, and turns the page's
 * JavaScript calls into app actions. start checks the builder fields and registers a
 * BrochureViewInterfaces bridge under the name SollazoWebInterface. Its listener can close the
 * activity, open a browser, pass a stored document to the page as JSON, or save a new document and
 * download its files. start then applies the WebView settings and loads the content. Download
 * outcomes go back to the page as javascript: URLs that call SollazoWebInterface functions, and to
 * the user as toasts whose texts documentConf can override.
 */
package de.sollazo.weekliwebwidgets.webViews;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velrotor.reader.sollazoWebWidgets.R;

import de.sollazo.weekliwebwidgets.download.WISDocumentBrowserConf;
import de.sollazo.weekliwebwidgets.download.WISDownloaderConf;
import de.sollazo.weekliwebwidgets.download.WISFilesDownloader;
import de.sollazo.weekliwebwidgets.services.WISBrochureDocument;
import de.sollazo.weekliwebwidgets.services.WISDefinitions;
import de.sollazo.weekliwebwidgets.services.WISProductServices;
import de.sollazo.weekliwebwidgets.services.WISPublicationDocument;

import java.util.ArrayList;

import org.json.JSONObject;

public class WISWebDocumentBrowser {
    private static final String LOG = "WISDocumentBrowser";

    /**
     * Used to finish the screen, read string resources, supply the fragment manager for downloads,
     * and find the lyErrorCnt and tvErrorText views, which must exist in its layout.
     */
    private FragmentActivity activity;
    private WebView webView;
    /**
     * Optional; when null, or when one of its texts is null, the built-in string resources are
     * used instead.
     */
    private WISDocumentBrowserConf documentConf;
    private String url;
    private String html;

    public static WISWebDocumentBrowser getInstance() {
        return new WISWebDocumentBrowser();
    }

    public void start() {
        if (activity == null) {
            Log.e(LOG, "Activity is null");
            return;
        }

        if (webView == null) {
            Log.e(LOG, "WebView is null");
            return;
        }

        // Fails only when both are missing; if both are set, url wins and html is ignored.
        if (url == null && html == null) {
            Log.e(LOG, "URL or HTML is null");
            return;
        }

        // The listener is attached before the bridge is registered, so no page call can arrive
        // while it is still unset.
        BrochureViewInterfaces brochureViewInterfaces = new BrochureViewInterfaces();
        brochureViewInterfaces.setBrochureViewListener(new BrochureViewInterfaces.OnBrochureViewListener() {
            @Override
            public void onClose() {
                activity.finish();
            }

            @Override
            public void onInternalWebBrowser(String url) {
                // Page calls that pass no URL are ignored instead of being forwarded.
                if (url == null) {
                    return;
                }
                WISProductServices.openInternalWebBrowser(activity, url);
            }

            @Override
            public void onExternalWebBrowser(String url) {
                if (url == null) {
                    return;
                }
                WISProductServices.openExternalWebBrowser(activity, url);
            }


            @Override
            public void onOfflineDocument(final int docId, final int product) {
                if (webView != null) {
                    // The page's product number is mapped to a type by fromInt. When no stored
                    // document is found, the page gets no reply at all.
                    final JSONObject document = WISProductServices.getJsonDocument(activity, WISDefinitions.ProductType.fromInt(product), docId);
                    if (document == null)
                        return;

                    // JavascriptInterface methods run on a WebView background thread, and loadUrl
                    // must run on the UI thread, so the reply is posted.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty JSON object is sent as the literal null. For docId 7 with a
                            // stored object, the page receives
                            // setOfflineDocumentForIdentifier({...}, 7), the object inlined as a
                            // JavaScript literal.
                            String query = null;
                            if (document.length() > 0)
                                query = document.toString();
                            webView.loadUrl("javascript:SollazoWebInterface.setOfflineDocumentForIdentifier("
                                    + query + ", " + docId + ")");
                        }
                    });
                }
            }

            @Override
            public void onDownloadDocument(String jsonDocument, int product) {
                final WISDefinitions.ProductType productType = WISDefinitions.ProductType.fromInt(product);
                // Stores the page-supplied JSON as a new product and returns the typed document,
                // which the switch below reads the id from.
                Object documentObject = WISProductServices.saveGetNewProduct(activity, productType, jsonDocument);

                // Stays 0 when saving returned null or the type is neither brochure nor
                // publication; the files then go to productDir/0 and every callback reports 0.
                int id = 0;
                switch (productType) {
                    case WISProductTypeBrochure:
                        WISBrochureDocument brochureDocument = (WISBrochureDocument) documentObject;
                        if (brochureDocument != null)
                            id = brochureDocument.getId();
                        break;
                    case WISProductTypePublication:
                        WISPublicationDocument publicationDocument = (WISPublicationDocument) documentObject;
                        if (publicationDocument != null)
                            id = publicationDocument.getId();
                        break;
                    default:
                        break;
                }
                final int productId = id;

                ArrayList<WISDownloaderConf> urls = WISProductServices.getUrls(documentObject, productType, activity);
                String productDir = WISProductServices.getProductDir(activity, productType);
                // For example, a product directory ending in /publication and id 12 give a root of
                // .../publication/12 for every downloaded file.
                String documentDir = productDir + "/" + id;

                // Needs the activity's support fragment manager, which is why a FragmentActivity
                // is required.
                WISFilesDownloader downloader = new WISFilesDownloader(activity.getSupportFragmentManager(), activity);
                downloader.setRootDirectory(documentDir);
                downloader.progressStyle(documentConf);
                downloader.setOnDownloadListener(new WISFilesDownloader.OnDownload() {
                    @Override
                    public void onFinish() {
                        if (webView != null) {
                            webView.loadUrl("javascript:SollazoWebInterface.documentDidFinishDownload(" + productId + ")");
                        }

                        String success = (String) activity.getResources().getText(R.string.download_success);
                        // A configured finish text replaces the built-in download_success string.
                        if (documentConf != null && documentConf.getDownloadFinishText() != null)
                            success = documentConf.getDownloadFinishText();
                        Toast.makeText(activity, success, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(int errorType) {
                        onDownloadError(productType, productId, errorType);
                    }

                    @Override
                    public void onCancel() {
                        onDownloadCancel(productType, productId);
                    }

                    // A paused download is handled exactly like a cancel, so its stored product is
                    // deleted too.
                    @Override
                    public void onPause() {
                        onDownloadCancel(productType, productId);
                    }
                });
                downloader.download(urls);
            }
        });

        // Registered before any load call, because the bridge is only visible to pages loaded
        // after registration.
        webView.addJavascriptInterface(brochureViewInterfaces, "SollazoWebInterface");
        // Placeholder client; it is replaced later in start by one that handles load errors.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.i(LOG, consoleMessage.message());
                // Returning true marks the console message as handled after it is logged.
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the SollazoWebInterface bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.2; C1905 Build/15.1.C.2.8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/34.0.1847.114 Mobile Safari/537.36");
        webSettings.setDomStorageEnabled(true);

        if (url != null) {
            webView.loadUrl(url);
        } else {
            if (html != null) {
                // Raw HTML is loaded with caching turned off.
                webView.getSettings().setAppCacheEnabled(false);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
            }
        }

        webView.setWebViewClient(new WebViewClient() {

            // On a load error the WebView is hidden and the error container is shown; tapping that
            // container finishes the activity. The error text is replaced only when documentConf
            // supplies one.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.setVisibility(View.GONE);

                LinearLayout lyErrorCnt = activity.findViewById(R.id.lyErrorCnt);
                lyErrorCnt.setVisibility(View.VISIBLE);
                lyErrorCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                if (documentConf != null && documentConf.getWebContentFailedText() != null) {
                    TextView tvErrorText = activity.findViewById(R.id.tvErrorText);
                    tvErrorText.setText(documentConf.getWebContentFailedText());
                }
            }
        });
    }

    /**
     * Used for both cancel and pause. It deletes the stored product so a partial download does not
     * remain. The page still gets the download_error text, e.g.
     * documentDidFinishDownloadWithError(12,'<text>'), while the toast shows the cancel text.
     */
    private void onDownloadCancel(WISDefinitions.ProductType productType, int docId) {
        WISProductServices.deleteProduct(activity, productType, docId);

        if (webView != null) {
            webView.loadUrl("javascript:SollazoWebInterface.documentDidFinishDownloadWithError(" + docId + ",'"
                    + activity.getResources().getText(R.string.download_error) + "')");
        }

        String cancel = (String) activity.getResources().getText(R.string.download_cancel);
        // A configured cancel text replaces the built-in download_cancel string.
        if (documentConf != null && documentConf.getDownloadCancelledText() != null)
            cancel = documentConf.getDownloadCancelledText();
        Toast.makeText(activity, cancel, Toast.LENGTH_LONG).show();
    }

    private void onDownloadError(WISDefinitions.ProductType productType, int docId, int errorType) {
        WISProductServices.deleteProduct(activity, productType, docId);

        if (webView != null) {
            webView.loadUrl("javascript:SollazoWebInterface.documentDidFinishDownloadWithError(" + docId + ",'"
                    + activity.getResources().getText(R.string.download_error) + "')");
        }

        // Download and file-not-found errors show the failure text, which documentConf can
        // override. Storage errors always show the fixed storage resource. Any other errorType
        // shows no toast.
        switch (errorType) {
            case WISFilesDownloader.DOWNLOAD_ERROR:
            case WISFilesDownloader.FILE_NOT_FOUND_ERROR:
                String error = (String) activity.getResources().getText(R.string.download_error);
                if (documentConf != null && documentConf.getDownloadFailedText() != null)
                    error = documentConf.getDownloadFailedText();
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                break;
            case WISFilesDownloader.STORAGE_ERROR:
                Toast.makeText(activity, activity.getResources().getText(R.string.download_storage_error), Toast.LENGTH_LONG).show();
                break;
        }
    }

    public WISWebDocumentBrowser activity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public WISWebDocumentBrowser webView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public WISWebDocumentBrowser url(String url) {
        this.url = url;
        return this;
    }

    public WISWebDocumentBrowser html(String html) {
        this.html = html;
        return this;
    }

    public WISWebDocumentBrowser documentBrowserConf(WISDocumentBrowserConf documentConf) {
        this.documentConf = documentConf;
        return this;
    }

    /**
     * Bridge object handed to the page; each JavascriptInterface method forwards to the listener
     * and does nothing when none is set.
     */
    public static class BrochureViewInterfaces {
        public OnBrochureViewListener onBrochureViewListener;

        @JavascriptInterface
        public void closeBrochureViewer() {
            if (onBrochureViewListener != null) {
                onBrochureViewListener.onClose();
            }
        }

        @JavascriptInterface
        public void openInternalWebBrowser(String url) {
            if (onBrochureViewListener != null) {
                onBrochureViewListener.onInternalWebBrowser(url);
            }
        }

        @JavascriptInterface
        public void openExternalWebBrowser(String url) {
            if (onBrochureViewListener != null) {
                onBrochureViewListener.onExternalWebBrowser(url);
            }
        }

        @JavascriptInterface
        public void offlineDocumentForIdentifier(int docId, int product) {
            if (onBrochureViewListener != null) {
                onBrochureViewListener.onOfflineDocument(docId, product);
            }
        }

        @JavascriptInterface
        public void downloadDocument(String jsonDocument, int product) {
            if (onBrochureViewListener != null) {
                onBrochureViewListener.onDownloadDocument(jsonDocument, product);
            }
        }

        public void setBrochureViewListener(OnBrochureViewListener onBrochureViewListener) {
            this.onBrochureViewListener = onBrochureViewListener;
        }

        public interface OnBrochureViewListener {
            void onClose();
            void onInternalWebBrowser(String url);
            void onExternalWebBrowser(String url);
            void onOfflineDocument(int docId, int product);
            void onDownloadDocument(String jsonDocument, int product);
        }
    }
}
