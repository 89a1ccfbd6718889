/*
 * Entry point for publication products. getInstance sets the shared static productType and returns
 * a new service. widget() and kiosk() return a PublicationWebView builder; once it has an
 * activity, a WebView and a query attribute, it builds the product URL and hands it to WISWebView,
 * with listeners that route viewer events back to the activity. offlineDocuments and
 * documentWebView read stored documents through WISProductServices, and documentWebView opens a
 * stored document's HTML location in WISWebDocumentBrowser. Both pass the static productType, so
 * getInstance or PublicationWebView.activity must have run first.
 */
package de.sollazo.weekliwebwidgets.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import de.sollazo.weekliwebwidgets.download.WISDocumentBrowserConf;
import de.sollazo.weekliwebwidgets.webViews.WISWebDocumentBrowser;
import de.sollazo.weekliwebwidgets.webViews.WISWebView;

import java.util.ArrayList;

public class WISPublicationService {
    /**
     * Static, so a single value is shared by every service and builder; it stays null until
     * getInstance or PublicationWebView.activity assigns it.
     */
    private static WISDefinitions.ProductType productType;

    /**
     * Not a singleton: each call returns a new object and reassigns the shared productType.
     */
    public static WISPublicationService getInstance() {
        productType = WISDefinitions.ProductType.WISProductTypePublication;
        return new WISPublicationService();
    }

    /**
     * widget and kiosk differ only in the product constant that execute later passes to
     * getProductURL.
     */
    public PublicationWebView widget() {
        return new PublicationWebView(WISProductServices.WIDGET);
    }

    public PublicationWebView kiosk() {
        return new PublicationWebView(WISProductServices.KIOSK);
    }

    /**
     * The cast through raw ArrayList is unchecked, so element types are only checked as the loop
     * reads each document into the new list.
     */
    public ArrayList<WISPublicationDocument> offlineDocuments(Context context) {
        ArrayList<WISPublicationDocument> offlineDocuments = new ArrayList<>();
        ArrayList<WISPublicationDocument> offlineDocument =
                (ArrayList<WISPublicationDocument>) (ArrayList) WISProductServices.offlineDocument(context, productType);
        for (WISPublicationDocument doc : offlineDocument) {
            offlineDocuments.add(doc);
        }
        return offlineDocuments;
    }

    /**
     * Inner, non-static class. The activity, webView, queryStringAttr, region and slotKey it uses
     * are not declared here and are inherited from WISProductServices.
     */
    public class PublicationWebView extends WISProductServices {
        public static final String LOG = "WISPublicationProduct";
        private int product;
        private WISDocumentBrowserConf documentConf;

        PublicationWebView(int product) {
            this.product = product;
        }

        /**
         * Also resets the shared productType, so a builder used without getInstance still works
         * with the publication type.
         */
        public PublicationWebView activity(Activity activity) {
            this.activity = activity;
            productType = WISDefinitions.ProductType.WISProductTypePublication;
            return this;
        }

        public PublicationWebView webView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PublicationWebView attrFromQueryString(String queryStringAttr) {
            this.queryStringAttr = queryStringAttr;
            return this;
        }

        /**
         * Call after activity and attrFromQueryString. Each failed check logs and returns this
         * without loading anything. webView itself is not checked here.
         */
        public PublicationWebView execute() {
            if (activity == null) {
                Log.e(LOG, "Activity is null");
                return this;
            }

            if (queryStringAttr == null) {
                Log.e(LOG, "Query string attribute is null");
                return this;
            }

            WISProductTypeDocument wisProductTypeDocument = new WISProductTypeDocument(activity, productType);
            WISProductTypeDocument.Publication document = (WISProductTypeDocument.Publication) wisProductTypeDocument.getDocument();
            if (document == null) {
                Log.e(LOG, "Document is null");
                return this;
            }

            document.setQueryStringAttr(queryStringAttr);
            document.setRegion(region);
            // embedded views are shown without a slot key
            if (!queryStringAttr.contains("&embedded=1"))
                document.setSlotKey(slotKey);

            // Built only after the document carries the query attribute, region and optional slot
            // key, so these values can reach the URL; an invalid URL stops execution here.
            String url = getProductURL(productType, document, product);
            if (!isValidUrl(url)) {
                Log.e(LOG, url + " is not a valid URL");
                return this;
            }

            // The listeners read activity and documentConf when they fire, not now, so a
            // documentBrowserConf set after execute still applies to later viewer openings.
            WISWebView.getInstance()
                    .productType(productType)
                    .webView(webView)
                    .url(url)
                    .setPublicationListeners(new WISWebView.OnPublicationListeners() {
                        @Override
                        public void closePublicationViewer() {
                            // Closing the viewer finishes the whole hosting activity.
                            activity.finish();
                        }

                        @Override
                        public void openPublicationViewer(String url, int id, int productType) {
                            WISProductServices.startWebDocumentActivity(activity, url, id, productType, documentConf);
                        }

                        @Override
                        public void openExternalWebBrowser(String url) {
                            WISProductServices.openExternalWebBrowser(activity, url);
                        }

                        @Override
                        public void openInternalWebBrowser(String url) {
                            WISProductServices.openInternalWebBrowser(activity, url);
                        }
                    })
                    .start();

            return this;
        }

        public PublicationWebView documentBrowserConf(WISDocumentBrowserConf documentConf) {
            this.documentConf = documentConf;
            return this;
        }
    }

    /**
     * Passes the publication type constant directly instead of the shared static field.
     */
    public void removeOfflineDocument(Context context, int docId) {
        WISProductServices.deleteProduct(context, WISDefinitions.ProductType.WISProductTypePublication, docId);
    }

    /**
     * Looks up docId in the collection returned for the shared productType. A null result returns
     * without touching the WebView.
     */
    public void documentWebView(FragmentActivity activity, WebView webView, int docId) {
        WISPublicationDocument document =
                (WISPublicationDocument) WISProductServices.getProductDocument(activity, productType).get(docId);
        if (document == null)
            return;

        // No documentBrowserConf is passed, so the browser falls back to its built-in string
        // resources for messages.
        WISWebDocumentBrowser.getInstance()
                .activity(activity)
                .webView(webView)
                .url(document.getHtmlLocation())
                .start();
    }
}
