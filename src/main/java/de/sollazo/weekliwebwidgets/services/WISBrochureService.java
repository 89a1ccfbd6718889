/*
 * Serves brochure products. widget and kiosk each return a fluent BrochureWebView builder bound to
 * one product code. The builder collects the activity, WebView, query-string attribute, region,
 * slot key and API key, and execute checks them, fills a brochure document, builds the product URL
 * and starts a WISWebView. That WebView's callbacks open browsers or a document viewer, or finish
 * the activity. The service also lists, removes and displays stored offline brochures. A static
 * productType is set by getInstance and by the builder's activity method and is read by the other
 * methods.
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

public class WISBrochureService{

	/**
	 * Shared by all instances; it stays null until getInstance or a builder's activity method has
	 * run.
	 */
	private static WISDefinitions.ProductType productType;
	
	/**
	 * Every call returns a new object; only the static productType is shared.
	 */
	public static WISBrochureService getInstance(){
		
		productType = WISDefinitions.ProductType.WISProductTypeBrochure;
		return new WISBrochureService();
		
	}

	// product 1: widget
	public BrochureWebView widget(){

		return new BrochureWebView(WISProductServices.WIDGET);

	}

	// product 2: kiosk
	public BrochureWebView kiosk(){
		
		return new BrochureWebView(WISProductServices.KIOSK);
		
	}
	
	public ArrayList<WISBrochureDocument> offlineDocuments(Context context){
		
		ArrayList<WISBrochureDocument> documents = new ArrayList<>();
		// The cast through a raw ArrayList does not check the elements, so a non-brochure element
		// would throw ClassCastException when the loop below reads it.
		ArrayList<WISBrochureDocument> downloadDocuments = (ArrayList<WISBrochureDocument>) (ArrayList) WISProductServices.offlineDocument(context, productType);
		// The elements are copied into a new list, so the caller gets a list separate from the one
		// offlineDocument returned.
		for(WISBrochureDocument document : downloadDocuments){

			documents.add(document);

		}

		return documents;

	}
	
	public void removeOfflineDocument(Context context, final int id){
		
		WISProductServices.deleteProduct(context, WISDefinitions.ProductType.WISProductTypeBrochure, id);
		
	}
	
	public void documentWebView(FragmentActivity activity, WebView webView, int id){

		// When no document exists for id, the method returns without touching the WebView.
		WISBrochureDocument brochureDocument = (WISBrochureDocument)WISProductServices.getProductDocument(activity, productType).get(id);
		if(brochureDocument == null){

			return;

		}

		WISWebDocumentBrowser.getInstance()
			.activity(activity)
			.webView(webView)
			.url(brochureDocument.getHtmlLocation())
			.start();
		
	}

	/**
	 * As an inner class, each builder keeps a reference to its service. The activity, webView,
	 * region, slotKey, apiKey and queryStringAttr fields, and the WIDGET constant, come from
	 * WISProductServices.
	 */
	public class BrochureWebView extends WISProductServices{

		public final static String LOG = "WISBrochureProduct";
		private WISDocumentBrowserConf documentConf;
		/**
		 * Holds WIDGET or KIOSK; it decides whether a region is required and is passed to
		 * getProductURL.
		 */
		private int product;

		BrochureWebView(int product){

			this.product = product;

		}

		public BrochureWebView activity(Activity activity){

			this.activity = activity;
			productType = WISDefinitions.ProductType.WISProductTypeBrochure;
			return this;

		}

		public BrochureWebView webView(WebView webView){

			this.webView = webView;
			return this;

		}

		public BrochureWebView attrFromQueryString(String attr){

			queryStringAttr = attr;
			return this;

		}

		public BrochureWebView region(String region){

			this.region = region;
			return this;

		}

		public BrochureWebView slotKey(String slotKey){

			this.slotKey = slotKey;
			return this;

		}

		public BrochureWebView apiKey(String apiKey){

			this.apiKey = apiKey;
			return this;

		}

		/**
		 * Returns this on every path, so a failure shows only in the log. Checks run in order:
		 * activity, query attribute, region (widget only), then the document; webView is never
		 * checked.
		 */
		public BrochureWebView execute(){

			if(activity == null){

				Log.e(LOG, "Activity is null");
				return this;

			}

			if(queryStringAttr == null){

				Log.e(LOG, "Query string attribute is null");
				return this;

			}

			// the widget product requires a region
			if(region == null && product == WIDGET){

				Log.e(LOG, "Region attribute is null");
				return this;

			}

			WISProductTypeDocument.Brochure brochureDocument = null;
			// A document of another type throws ClassCastException, which is printed; the variable
			// stays null, so the next check stops.
			try{

				brochureDocument = (WISProductTypeDocument.Brochure)new WISProductTypeDocument(activity, productType).getDocument();

			}catch(ClassCastException e){

				e.printStackTrace();

			}

			if(brochureDocument == null){

				Log.e(LOG, "Document is null");
				return this;

			}

			// slotKey and apiKey are never checked, and region may be null for kiosk, so null
			// values can reach the document here.
			brochureDocument.setQueryStringAttr(queryStringAttr);
			brochureDocument.setRegion(region);
			brochureDocument.setSlotKey(slotKey);
			brochureDocument.setApiKey(apiKey);
			String url = getProductURL(productType, brochureDocument, product);
			if(!isValidUrl(url)){

				Log.e(LOG, url + " is not a valid URL");
				return this;

			}

			Log.e(LOG, url + " is a valid URL");
			WISWebView.getInstance().
				productType(productType).
				webView(webView).
				url(url).
				setBrochureListeners(new WISWebView.OnBrochureListeners() {
					@Override
					public void openExternalWebBrowser(String url){

						// Null URLs are ignored by both browser callbacks.
						if(url == null){

							return;

						}

						WISProductServices.openExternalWebBrowser(activity, url);

					}

					@Override
					public void openInternalWebBrowser(String url) {

						if(url == null){

							return;

						}

						WISProductServices.openInternalWebBrowser(activity, url);

					}

					@Override
					public void openBrochureViewer(String url, int id, int productType){

						// documentConf is read when the callback fires, so a documentBrowserConf
						// call made after execute still takes effect; if it was never called, null
						// is passed.
						startWebDocumentActivity(activity, url, id, productType, documentConf);

					}

					@Override
					public void closeBrochureViewer() {
						// Closing the viewer finishes the host activity held by this builder.
						activity.finish();
					}

				}).
				start();

			return this;

		}

		public BrochureWebView documentBrowserConf(WISDocumentBrowserConf documentConf){

			this.documentConf = documentConf;
			return this;

		}
	}


}
