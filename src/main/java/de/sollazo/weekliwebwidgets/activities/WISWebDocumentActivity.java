/*
 * Shows a brochure or publication document in a web view with the action bar hidden. onCreate
 * reads the URL, identifier, product type and browser configuration from the launching intent or,
 * after recreation, from the saved state that onSaveInstanceState writes under the same keys. If
 * the configuration asks for offline loading and the product's document map holds the identifier,
 * the matching service renders the stored document; otherwise WISWebDocumentBrowser loads the URL.
 */
package de.sollazo.weekliwebwidgets.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotor.reader.sollazoWebWidgets.R;

import de.sollazo.weekliwebwidgets.download.WISDocumentBrowserConf;
import de.sollazo.weekliwebwidgets.services.WISBrochureService;
import de.sollazo.weekliwebwidgets.services.WISDefinitions;
import de.sollazo.weekliwebwidgets.services.WISProductServices;
import de.sollazo.weekliwebwidgets.services.WISPublicationService;
import de.sollazo.weekliwebwidgets.webViews.WISWebDocumentBrowser;

import java.util.HashMap;

public class WISWebDocumentActivity extends AppCompatActivity {
    /**
     * Keys shared by the launching intent and the saved-state bundle, so a caller starting this
     * activity must use these exact names.
     */
    public static final String BROCHURE_URL_TAG = "brochureUrlTag";
    public static final String IDENTIFIER_TAG = "identifierTag";
    public static final String PRODUCT_TYPE_TAG = "productTypeTag";
    public static final String DOCUMENT_BROWSER_CONF_TAG = "documentBrowserConf";

    private String url;
    private int identifier;
    private int productType;
    private WISDocumentBrowserConf documentConf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        setContentView(R.layout.activity_brochure_view);

        // A null bundle means a fresh launch; missing int extras default to 0, and a missing URL
        // or configuration stays null.
        if (savedInstanceState == null) {
            url = getIntent().getStringExtra(BROCHURE_URL_TAG);
            identifier = getIntent().getIntExtra(IDENTIFIER_TAG, 0);
            productType = getIntent().getIntExtra(PRODUCT_TYPE_TAG, 0);
            documentConf = getIntent().getParcelableExtra(DOCUMENT_BROWSER_CONF_TAG);
        } else {
            url = savedInstanceState.getString(BROCHURE_URL_TAG);
            identifier = savedInstanceState.getInt(IDENTIFIER_TAG);
            productType = savedInstanceState.getInt(PRODUCT_TYPE_TAG);
            this.documentConf = savedInstanceState.getParcelable(DOCUMENT_BROWSER_CONF_TAG);
        }

        HashMap<Integer, Object> documentMap = WISProductServices.getProductDocument(this, WISDefinitions.ProductType.fromInt(productType));

        // A null configuration always takes the online browser branch below.
        boolean showOfflineContent = documentConf != null && documentConf.isLoadOfflineDocumentOnOpenDocumentViewer();
        if (documentMap.containsKey(identifier) &&  showOfflineContent) {
            // Any product type besides these two matches no case, and nothing is loaded into the
            // view.
            switch (WISDefinitions.ProductType.fromInt(productType)) {
                case WISProductTypeBrochure:
                    WISBrochureService.getInstance()
                            .documentWebView(this, findViewById(R.id.wvBrochureView), this.identifier);

                    break;
                case WISProductTypePublication:
                    WISPublicationService.getInstance()
                            .documentWebView(this, findViewById(R.id.wvBrochureView), this.identifier);

                    break;

            }
        } else {
            WISWebDocumentBrowser.getInstance()
                    .activity(this)
                    .webView(findViewById(R.id.wvBrochureView))
                    .documentBrowserConf(documentConf)
                    .url(url)
                    .start();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null URL and configuration are skipped, so a restore reads them back as null, the same
        // as a launch without those extras.
        if (url != null)
            outState.putString(BROCHURE_URL_TAG, url);
        outState.putInt(IDENTIFIER_TAG, identifier);
        outState.putInt(PRODUCT_TYPE_TAG, productType);

        if (documentConf != null)
            outState.putParcelable(DOCUMENT_BROWSER_CONF_TAG, documentConf);

        super.onSaveInstanceState(outState);
    }
}
