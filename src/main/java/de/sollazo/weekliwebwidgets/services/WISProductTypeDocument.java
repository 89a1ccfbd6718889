/*
 * Loads the service settings for one product type from the bundled sollazoServices.json asset and
 * returns them as a Brochure or Publication holder. The constructor fixes the activity and the
 * type. getDocument then reads the asset, picks its "brochure" or "publication" object and copies
 * apiKey, hostName, widgetUrl and kioskUrl into a new holder, which
 * WISProductServices.getProductURL casts back by type to build a query URL.
 */
package de.sollazo.weekliwebwidgets.services;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class WISProductTypeDocument {

    private WISDefinitions.ProductType productType;
    Activity activity;

    /**
     * The activity supplies the asset manager used by getDocument, and _type selects which section
     * of the asset is read.
     */
    public WISProductTypeDocument(Activity activity, WISDefinitions.ProductType _type) {

        this.activity = activity;
        this.productType =  _type;
    }

    /**
     * Returns a Brochure or Publication matching the constructor's type. If the asset can't be
     * read or a required key is missing, the exception is printed and a bare Object is returned,
     * so callers must check the type before casting.
     */
    public Object getDocument() {

        Object document = new Object();
        try {

            String jsonString = getJSONFromAsset();
            if( jsonString == null)
                return document;

            JSONObject response = new JSONObject( jsonString);
            switch ( productType){

                case WISProductTypeBrochure:

                    JSONObject brochureResponse = response.getJSONObject("brochure");
                    document = setBrochuresData( brochureResponse);
                    break;
                case WISProductTypePublication:

                    JSONObject publicationsResponse = response.getJSONObject("publication");
                    document = setPublicationsData( publicationsResponse);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){

            e.printStackTrace();
        }

        return document;
    }

    /**
     * Holds the brochure service settings. As an inner class, each instance needs an enclosing
     * WISProductTypeDocument. setBrochuresData fills only apiKey, hostName, widgetUrl and
     * kioskUrl; slot, region and query attributes stay null until a caller sets them.
     */
    public class Brochure {

        private String apiKey;
        private String hostName;
        private String widgetUrl;
        private String kioskUrl;
        private String slotKey;
        private String region;
        private String queryStringAttr;

        public String getApiKey() {
            return apiKey;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getWidgetUrl() {
            return widgetUrl;
        }

        public void setWidgetUrl(String widgetUrl) {
            this.widgetUrl = widgetUrl;
        }

        public String getKioskUrl() {
            return kioskUrl;
        }

        public void setKioskUrl(String kioskUrl) {
            this.kioskUrl = kioskUrl;
        }

        /**
         * Returns the value stored by setSlotKey.
         */
        public String getSlot() {
            return slotKey;
        }

        public void setSlotKey(String slotKey) {
            this.slotKey = slotKey;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getQueryStringAttr() {
            return queryStringAttr;
        }

        public void setQueryStringAttr(String queryStringAttr) {
            this.queryStringAttr = queryStringAttr;
        }
    }

    /**
     * Holds the same settings as Brochure, for the publication section.
     */
    public class Publication {

        private String apiKey;
        private String hostName;
        private String widgetUrl;
        private String kioskUrl;
        private String slotKey;
        private String region;
        private String queryStringAttr;

        public String getApiKey() {
            return apiKey;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getWidgetUrl() {
            return widgetUrl;
        }

        public void setWidgetUrl(String widgetUrl) {
            this.widgetUrl = widgetUrl;
        }

        public String getKioskUrl() {
            return kioskUrl;
        }

        public void setKioskUrl(String kioskUrl) {
            this.kioskUrl = kioskUrl;
        }

        public String getSlot() {
            return slotKey;
        }

        public void setSlotKey(String slotKey) {
            this.slotKey = slotKey;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getQueryStringAttr() {
            return queryStringAttr;
        }

        public void setQueryStringAttr(String queryStringAttr) {
            this.queryStringAttr = queryStringAttr;
        }
    }

    /**
     * Each getString throws JSONException when its key is missing, and getDocument catches it.
     */
    private Brochure setBrochuresData( JSONObject _response)throws Exception{

        Brochure brochures = new Brochure();
        brochures.setApiKey( _response.getString("apiKey"));
        brochures.setHostName(_response.getString("hostName"));
        brochures.setWidgetUrl(_response.getString("widgetUrl"));
        brochures.setKioskUrl(_response.getString("kioskUrl"));
        return brochures;
    }

    private Publication setPublicationsData( JSONObject _response)throws Exception{

        Publication publications = new Publication();
        publications.setApiKey( _response.getString("apiKey"));
        publications.setHostName(_response.getString("hostName"));
        publications.setWidgetUrl(_response.getString("widgetUrl"));
        publications.setKioskUrl(_response.getString("kioskUrl"));
        return publications;
    }

    /**
     * Reads the bundled sollazoServices.json asset and decodes it as UTF-8; returns null if the
     * asset cannot be opened or read.
     */
    private String getJSONFromAsset() {

        String json = null;
        try {

            InputStream is;
            is = activity.getAssets().open("sollazoServices.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }
}
