/*
 * Stores offline copies of brochure and publication documents in app-private storage, and opens
 * them or their web URLs. setBrochureDocument and setPublicationDocument parse incoming JSON text
 * into document objects. The document's HTML is written to index.html in a folder named by its id,
 * and the object is added to an index.json map keyed by id, which getProductDocument reads back
 * with Gson. getUrls turns a stored document into download jobs for its page images and resources,
 * getJsonDocument rebuilds a JSON view of one entry, and deleteProduct removes both the folder and
 * the index entry. Every method is static, and index.json is read and rewritten whole on each save
 * or delete, so that file is the only state shared between calls.
 */
package de.sollazo.weekliwebwidgets.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.sollazo.weekliwebwidgets.activities.WISWebDocumentActivity;
import de.sollazo.weekliwebwidgets.download.WISDocumentBrowserConf;
import de.sollazo.weekliwebwidgets.download.WISDownloaderConf;
import de.sollazo.weekliwebwidgets.download.WISFilesDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WISProductServices {

    /**
     * Each stored document gets <filesDir>/sollazo/<brochure|publication>/<id>/, which holds
     * index.html plus Pages/ for page images and Resources/ for other assets; a per-type
     * index.json sits beside the id folders.
     */
    private static final String HTML_FILE = "index.html";
    private static final String IMAGES_DIR = "Pages";
    private static final String RESOURCES_DIR = "Resources";

    protected WISDefinitions.ProductType productType;
    protected String apiKey;
    protected String slotKey;
    protected String region;
    protected String queryStringAttr;

    protected Activity activity;
    protected WebView webView;
    /**
     * Option codes for getProductURL: WIDGET selects the widget base URL and KIOSK the kiosk base
     * URL.
     */
    protected static final int WIDGET = 1;
    protected static final int KIOSK = 2;

    /**
     * Casts _object to the holder class for _type, takes its widget or kiosk base URL, and appends
     * region, then slot and key when either is set, then queryStringAttr as given. Example: base
     * W, region de, slot s, key k and attr a=1 give W?region=de&slot=s&key=k&a=1; with slot and
     * key both null the result is W?region=de&a=1. An unknown type yields an empty string.
     */
    public static String getProductURL(WISDefinitions.ProductType _type,  Object _object, int _optionType){

        String url = null;

        switch(_type){

            case WISProductTypeBrochure:

                WISProductTypeDocument.Brochure brochure = (WISProductTypeDocument.Brochure) _object;
                if( _optionType == WIDGET)
                    url = brochure.getWidgetUrl();
                else if( _optionType == KIOSK)
                    url = brochure.getKioskUrl();

                if( brochure.getSlot() != null || brochure.getApiKey() != null){
                    url += "?region=" + brochure.getRegion() + "&slot=" + brochure.getSlot() + "&key=" +
                            brochure.getApiKey()  + "&" + brochure.getQueryStringAttr();
                }else{
                    url += "?region=" + brochure.getRegion() + "&" + brochure.getQueryStringAttr();
                }
                break;
            case WISProductTypePublication:

                WISProductTypeDocument.Publication publication = (WISProductTypeDocument.Publication) _object;
                if( _optionType == WIDGET)
                    url = publication.getWidgetUrl();
                else if( _optionType == KIOSK)
                    url = publication.getKioskUrl();

                if( publication.getSlot() != null || publication.getApiKey() != null){
                    url += "?region=" + publication.getRegion() + "&slot=" + publication.getSlot() + "&key=" +
                            publication.getApiKey()  + "&" + publication.getQueryStringAttr();
                }else{
                    url += "?region=" + publication.getRegion() + "&" + publication.getQueryStringAttr();
                }
                break;
            default:
                url = "";
                break;
        }

        return url;
    }

    /**
     * Delegates to URLUtil, which judges the string by its scheme prefix rather than parsing the
     * whole URL.
     */
    public static boolean isValidUrl( String _url){

        return URLUtil.isValidUrl(_url);
    }

    /**
     * Starts WISWebDocumentActivity with the URL, document id, product type code and browser
     * configuration packed as intent extras under that activity's tag constants; here the product
     * type is a plain int, not the enum.
     */
    public static void startWebDocumentActivity( Activity _activity, String _url, int _id, int _productType,
                                                 WISDocumentBrowserConf _conf){

        Intent intent = new Intent( _activity, WISWebDocumentActivity.class);
        intent.putExtra( WISWebDocumentActivity.BROCHURE_URL_TAG, _url);
        intent.putExtra( WISWebDocumentActivity.IDENTIFIER_TAG, _id);
        intent.putExtra( WISWebDocumentActivity.PRODUCT_TYPE_TAG, _productType);
        intent.putExtra( WISWebDocumentActivity.DOCUMENT_BROWSER_CONF_TAG, _conf);
        _activity.startActivity( intent);
    }

    /**
     * Builds the absolute base folder for a type under the app's private files dir, e.g.
     * <filesDir>/sollazo/brochure; callers append /<id> or /index.json.
     */
    public static String getProductDir(Context _context, WISDefinitions.ProductType _type){

        String dir = null;

        switch (_type){

            case WISProductTypeBrochure:

                dir = "brochure";
                break;
            case WISProductTypePublication:

                dir = "publication";
                break;
        }

        return _context.getFilesDir().getPath() + "/sollazo/"+ dir;
    }

    /**
     * Parses _data into a document, creates its folders, writes its HTML to index.html and records
     * it in index.json under its id, replacing any earlier entry with the same id. On a parse or
     * write failure the return value is a bare Object rather than a document, so callers must
     * check its type; index.json is still rewritten with the unchanged map.
     */
    public static Object saveGetNewProduct(Context context, WISDefinitions.ProductType _type,
                                           String _data)
    {
        HashMap<Integer, Object> document = getProductDocument(context, _type);
        Object newDocument = new Object();

        switch (_type){

            case WISProductTypeBrochure:

                // A null result means the JSON lacked a required key or had a rejected fileName;
                // in that case no folder or file is written.
                Object brochureDocument = setBrochureDocument(context, _type, _data);
                if( brochureDocument != null){

                    WISBrochureDocument brochure = (WISBrochureDocument) brochureDocument;
                    String dir = getProductDir( context, _type) + "/" + brochure.getId();

                    // Both subfolders are created before the HTML is written, because mkdirs also
                    // creates the id folder that index.html goes into; if that fails, the write
                    // fails and nothing is indexed.
                    createDir( dir + "/" + IMAGES_DIR, _type);
                    createDir( dir  + "/" + RESOURCES_DIR, _type);

                    boolean state = saveStringToHtmlFile( dir, HTML_FILE,
                            brochure.getHtml());

                    if( state) {

                        Log.i("WISBrochureProduct", HTML_FILE +" was successfully created.");
                        // The HTML is cleared only after it is on disk, so index.json keeps the
                        // metadata and the file location but not the markup.
                        brochure.setHtml("");
                        document.put(brochure.getId(), brochureDocument);
                        newDocument = brochureDocument;
                    }else
                        Log.e("WISBrochureProduct", HTML_FILE +" was not created.");
                }
                break;
            case WISProductTypePublication:

                Object publicationDocument = setPublicationDocument(context, _type, _data);
                if( publicationDocument != null){

                    WISPublicationDocument  publication = (WISPublicationDocument) publicationDocument;
                    String dir = getProductDir( context, _type) + "/" + publication.getId();

                    createDir( dir + "/" + IMAGES_DIR, _type);
                    createDir( dir  + "/" + RESOURCES_DIR, _type);

                    boolean state = saveStringToHtmlFile( dir, HTML_FILE,
                            publication.getHtml());

                    if( state) {

                        Log.i("WISBrochureProduct", HTML_FILE +" was successfully created.");
                        publication.setHtml("");
                        document.put( publication.getId(), publicationDocument);
                        newDocument = publicationDocument;
                    }else
                        Log.e("WISBrochureProduct", HTML_FILE +" was not created.");
                }
                break;
        }

        WISJsonServices.saveData( new Gson().toJson( document),
                getProductDir( context, _type) +  "/index.json");

        return newDocument;
    }

    /**
     * Deletes the document's folder tree, then drops its id from index.json. An unknown id skips
     * the folder step; removing an absent key does nothing, so the index is simply rewritten
     * unchanged.
     */
    public static void deleteProduct( Context context, WISDefinitions.ProductType _type, int _id)
    {
        HashMap<Integer, Object> document = getProductDocument( context, _type);

        switch (_type){

            case WISProductTypeBrochure:

                WISBrochureDocument brochure = (WISBrochureDocument) document.get( _id);
                if( brochure != null)
                    WISFilesDownloader.deleteDirectory( getProductDir( context, _type) + "/" + brochure.getId());
                break;
            case WISProductTypePublication:

                WISPublicationDocument publication = (WISPublicationDocument) document.get( _id);
                if( publication != null)
                    WISFilesDownloader.deleteDirectory( getProductDir( context, _type) + "/" + publication.getId());
                break;
        }

        document.remove( _id);
        WISJsonServices.saveData( new Gson().toJson( document),
                getProductDir( context, _type) +  "/index.json");
    }

    /**
     * Reads index.json and has Gson build a map whose values are the concrete document class for
     * _type, so callers can cast entries directly; JSON object keys are turned back into Integer
     * ids. When Gson returns null, for example on empty input, a new empty map is returned so that
     * callers can add to it.
     */
    public static HashMap<Integer, Object> getProductDocument(Context context, WISDefinitions.ProductType _type){

        Type type = null;
        switch (_type){

            case WISProductTypeBrochure:

                type = new TypeToken<HashMap<Integer, WISBrochureDocument>>() {}.getType();
                break;
            case WISProductTypePublication:

                type = new TypeToken<HashMap<Integer, WISPublicationDocument>>() {}.getType();
                break;
        }

        HashMap<Integer, Object> data = new Gson().fromJson(WISJsonServices.getData(getProductDir( context, _type) +  "/index.json"), type);
        if( data == null)
            data = new HashMap<>();
        return data;
    }

    /**
     * Looks up one stored document and converts it; an unknown id gives an empty JSONObject, and
     * null comes back only when the conversion throws.
     */
    public static JSONObject getJsonDocument(Context context, WISDefinitions.ProductType _type, int _id){

        HashMap<Integer, Object> data = getProductDocument( context, _type);

        try {
            return convertToJson( data.get(_id), _type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns one download job per page image and then one per resource, each aimed at the
     * matching subfolder with a trailing slash, e.g. <productDir>/42/Pages/. A null document gives
     * an empty list.
     */
    public static ArrayList<WISDownloaderConf> getUrls(Object _document, WISDefinitions.ProductType _type, Context _context){

        ArrayList<WISDownloaderConf> confs = new ArrayList<>();
        WISDownloaderConf conf;

        if( _document == null)
            return confs;

        String productDir = getProductDir( _context, _type);
        switch (_type){

            case WISProductTypeBrochure:

                WISBrochureDocument brochure = (WISBrochureDocument) _document;
                String dir = productDir + "/" + brochure.getId() + "/";

                for( WISBrochureDocument.Pages pages: brochure.getPages()){

                    conf = new WISDownloaderConf();
                    conf.setUrl( pages.getUrl());
                    conf.setStorageLocation( dir + IMAGES_DIR + "/");
                    confs.add(conf);
                }
                for ( WISBrochureDocument.Resources resources: brochure.getResources()){

                    conf = new WISDownloaderConf();
                    conf.setUrl( resources.getUrl());
                    conf.setStorageLocation( dir + RESOURCES_DIR +"/");
                    confs.add(conf);
                }
                break;
            case WISProductTypePublication:

                WISPublicationDocument publication = (WISPublicationDocument) _document;
                // dir was declared in the brochure case; all cases share the switch block's scope,
                // so this line only assigns it.
                dir = productDir + "/" + publication.getId() + "/";

                for( WISPublicationDocument.Pages pages: publication.getPages()){

                    conf = new WISDownloaderConf();
                    conf.setUrl( pages.getUrl());
                    conf.setStorageLocation( dir + IMAGES_DIR + "/");
                    confs.add(conf);
                }
                for ( WISPublicationDocument.Resources resources: publication.getResources()){

                    conf = new WISDownloaderConf();
                    conf.setUrl( resources.getUrl());
                    conf.setStorageLocation( dir + RESOURCES_DIR + "/");
                    confs.add(conf);
                }
                break;
        }

        return confs;
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and returns it as Base64 text;
     * Base64.DEFAULT inserts line breaks into the output. Returns null for a null path or for a
     * file that does not exist.
     */
    public static String base64(String filePath) throws FileNotFoundException
    {
        if( filePath == null)
            return null;

        File file = new File(filePath);
        if( !file.exists())
            return null;

        InputStream inputStream = new FileInputStream(filePath);
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (inputStream) {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    public static void openExternalWebBrowser( Activity _activity, String _url){

        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse(  _url));
        _activity.startActivity( intent);
    }

    /**
     * Opens the URL in a Custom Tab built with default settings.
     */
    public static void openInternalWebBrowser( Activity _activity, String _url){

        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl( _activity, Uri.parse( _url));
    }

    /**
     * Lists every stored document of a type from index.json, in the HashMap's iteration order,
     * which is not sorted by id.
     */
    protected static ArrayList<Object> offlineDocument( Context context, WISDefinitions.ProductType _type){

        HashMap<Integer, Object> document = getProductDocument( context, _type);
        return getDocumentsList(document);
    }

    /**
     * Writes _contents as the whole file, overwriting any existing one, using the platform default
     * charset, which is UTF-8 on Android. Returns true only when both the write and the close
     * succeed; exceptions are printed and reported as false.
     */
    private static boolean saveStringToHtmlFile( String _dir, String _name, String _contents){

        File file = new File( _dir, _name);
        FileOutputStream stream;
        boolean state = false;

        try {
            stream = new FileOutputStream(file);
            stream.write( _contents.getBytes());
            stream.close();
            state = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * Copies a stored document's metadata into a JSONObject. Pages are first serialized by Gson
     * and then reparsed as a JSONArray, so their keys follow the Pages class's field names.
     * Brochures carry validFrom, validTo and distributorName, while publications carry onlineFrom
     * instead. A null document gives an empty object.
     */
    private static JSONObject convertToJson(Object _document, WISDefinitions.ProductType _type) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        switch (_type){

            case WISProductTypeBrochure:

                WISBrochureDocument brochure = (WISBrochureDocument) _document;
                if( brochure != null){

                    jsonObject.put("id", brochure.getId());
                    jsonObject.put("title", brochure.getTitle());
                    jsonObject.put("validFrom", brochure.getValidFrom());
                    jsonObject.put("validTo", brochure.getValidTo());
                    jsonObject.put("onlineTo", brochure.getOnlineTo());
                    jsonObject.put("numberOfPages", brochure.getNumberOfPages());
                    jsonObject.put("distributorName", brochure.getDistributorName());
                    jsonObject.put("coverImageURL", brochure.getCoverImageURL());
                    jsonObject.put("pages", new JSONArray(new Gson().toJson(brochure.getPages())));

                }
                break;
            case WISProductTypePublication:

                WISPublicationDocument publication = (WISPublicationDocument) _document;
                if( publication != null){

                    jsonObject.put("id", publication.getId());
                    jsonObject.put("title", publication.getTitle());
                    jsonObject.put("onlineFrom", publication.getOnlineFrom());
                    jsonObject.put("onlineTo", publication.getOnlineTo());
                    jsonObject.put("numberOfPages", publication.getNumberOfPages());
                    jsonObject.put("coverImageURL", publication.getCoverImageURL());
                    jsonObject.put("pages", new JSONArray(new Gson().toJson(publication.getPages())));
                }
                break;
        }

        return jsonObject;
    }

    /**
     * Creates the folder and any missing parents; a failure is only logged, under a tag chosen by
     * type.
     */
    private static void createDir( String _dir, WISDefinitions.ProductType _type){

        File dir = new File( _dir);
        if(!dir.exists()){

            boolean exists = dir.mkdirs();
            if(!exists){

                switch (_type){

                    case WISProductTypeBrochure:

                        Log.e("WISBrochureProduct","Directory: " + _dir + " was not created.");
                        break;
                    case WISProductTypePublication:

                        Log.e("WISPublicationProduct","Directory: " + _dir + " was not created.");
                        break;
                }
            }
        }
    }

    /**
     * Returns the last path segment of a URL with any query removed, e.g. a/b/c.png?v=2 gives
     * c.png; null or empty input gives an empty string. A '?' at index 0 is not treated as the
     * start of a query, and the split uses File.separatorChar, which is '/' on Android.
     */
    private static String getFileNameUrl( String url) {

        if( url == null || url.length() == 0 )
            return "";

        int questionMark = url.lastIndexOf('?');
        if( questionMark > 0)
            url = url.substring(0, questionMark);

        int slash = url.lastIndexOf( File.separatorChar);
        if( slash >= 0)
            return url.substring(slash + 1);

        return url;
    }

    /**
     * Builds a brochure from server JSON in which every listed key is required. A missing key, or
     * a page or resource fileName rejected by localPath, throws JSONException, and the method then
     * returns null.
     */
    private static WISBrochureDocument setBrochureDocument(Context _context, WISDefinitions.ProductType _type, String _data){

        try {
            JSONObject jsonObject = new JSONObject( _data);
            WISBrochureDocument brochureDocument = new WISBrochureDocument();

            // The id is read first because the local paths for index.html, page images and
            // resources below are built from it.
            brochureDocument.setId(jsonObject.getInt("id"));
            brochureDocument.setTitle(jsonObject.getString("title"));
            brochureDocument.setValidFrom(jsonObject.getString("validFrom"));
            brochureDocument.setValidTo(jsonObject.getString("validTo"));
            brochureDocument.setOnlineTo(jsonObject.getString("onlineTo"));
            brochureDocument.setNumberOfPages(jsonObject.getInt("numberOfPages"));
            brochureDocument.setDistributorName(jsonObject.getString("distributorName"));
            brochureDocument.setCoverImageURL(jsonObject.getString("coverImageURL"));
            brochureDocument.setHtml(jsonObject.getString("html"));
            String dir = getProductDir( _context, _type) + "/" + brochureDocument.getId() + "/";
            brochureDocument.setHtmlLocation("file:///" + dir + "index.html");

            JSONArray pages = jsonObject.getJSONArray("pages");
            ArrayList<WISBrochureDocument.Pages> pagesList = new ArrayList<>();
            WISBrochureDocument.Pages pagesObj;
            for (int i = 0; i < pages.length(); i++) {
                pagesObj = new WISBrochureDocument.Pages();
                pagesObj.setPageNum(pages.getJSONObject(i).getInt("page"));
                pagesObj.setUrl(pages.getJSONObject(i).getString("url"));
                pagesObj.setFileName(pages.getJSONObject(i).getString("fileName"));
                // localPath also checks fileName, so a single bad entry rejects the whole
                // document.
                pagesObj.setImageLocal(localPath(dir + IMAGES_DIR, pagesObj.getFileName()));
                pagesList.add(pagesObj);
            }
            brochureDocument.setPages(pagesList);

            JSONArray resources = jsonObject.getJSONArray("resources");
            ArrayList<WISBrochureDocument.Resources> resourcesList = new ArrayList<>();
            WISBrochureDocument.Resources resourcesObj;
            for (int i = 0; i < resources.length(); i++) {
                resourcesObj = new WISBrochureDocument.Resources();
                resourcesObj.setUrl(resources.getJSONObject(i).getString("url"));
                resourcesObj.setFileName(resources.getJSONObject(i).getString("fileName"));
                resourcesObj.setUrlLocal( localPath(dir + RESOURCES_DIR, resourcesObj.getFileName()));
                resourcesList.add(resourcesObj);
            }
            brochureDocument.setResources(resourcesList);
            return brochureDocument;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like setBrochureDocument for publications, which have onlineFrom instead of validFrom,
     * validTo and distributorName.
     */
    private static WISPublicationDocument setPublicationDocument(Context _context, WISDefinitions.ProductType _type, String _data){

        try {
            JSONObject jsonObject = new JSONObject( _data);
            WISPublicationDocument publicationDocument = new WISPublicationDocument();

            publicationDocument.setId( jsonObject.getInt("id"));
            publicationDocument.setTitle( jsonObject.getString("title"));
            publicationDocument.setOnlineFrom( jsonObject.getString("onlineFrom"));
            publicationDocument.setOnlineTo(jsonObject.getString("onlineTo"));
            publicationDocument.setNumberOfPages( jsonObject.getInt("numberOfPages"));
            publicationDocument.setCoverImageURL( jsonObject.getString("coverImageURL"));
            publicationDocument.setHtml( jsonObject.getString("html"));

            String dir = getProductDir( _context, _type) + "/" + publicationDocument.getId() + "/";
            publicationDocument.setHtmlLocation("file:///" + dir + "index.html" );

            JSONArray pages = jsonObject.getJSONArray("pages");
            ArrayList<WISPublicationDocument.Pages> pagesList = new ArrayList<>();
            WISPublicationDocument.Pages pagesObj;
            for (int i = 0; i < pages.length(); i++) {
                pagesObj = new WISPublicationDocument.Pages();
                pagesObj.setPageNum( pages.getJSONObject(i).getInt("page"));
                pagesObj.setUrl( pages.getJSONObject(i).getString("url"));
                pagesObj.setFileName( pages.getJSONObject(i).getString("fileName"));
                pagesObj.setImageLocal( localPath(dir + IMAGES_DIR, pagesObj.getFileName()));
                pagesList.add( pagesObj);
            }
            publicationDocument.setPages(pagesList);

            JSONArray resources = jsonObject.getJSONArray("resources");
            ArrayList<WISPublicationDocument.Resources> resourcesList = new ArrayList<>();
            WISPublicationDocument.Resources resourcesObj;
            for (int i = 0; i < resources.length(); i++) {
                resourcesObj = new WISPublicationDocument.Resources();
                resourcesObj.setUrl(resources.getJSONObject(i).getString("url"));
                resourcesObj.setFileName(resources.getJSONObject(i).getString("fileName"));
                resourcesObj.setUrlLocal( localPath(dir + RESOURCES_DIR, resourcesObj.getFileName()));
                resourcesList.add(resourcesObj);
            }
            publicationDocument.setResources(resourcesList);
            return publicationDocument;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Accepts fileName only if its canonical path lies strictly below the canonical base folder,
     * so '../x.png', an absolute path, or an empty name that resolves to the base itself is
     * rejected with JSONException. For example, base .../Pages with page1.jpg passes and gives
     * .../Pages/page1.jpg. An IOException while resolving counts as outside. The returned path is
     * the plain joined string, not the canonical one.
     */
    private static String localPath( String _baseDir, String _fileName) throws JSONException {

        boolean inside;
        try {
            String base = new File( _baseDir).getCanonicalPath();
            String target = new File( _baseDir, _fileName).getCanonicalPath();
            // Appending the separator stops a sibling folder such as Pages2 from matching the
            // prefix Pages.
            inside = target.startsWith( base + File.separator);
        } catch (IOException e) {
            inside = false;
        }
        if( !inside)
            throw new JSONException("fileName is outside of " + _baseDir + ": " + _fileName);

        return _baseDir + "/" + _fileName;
    }

    /**
     * Copies the map's values into a list and drops the id keys.
     */
    private static ArrayList<Object> getDocumentsList( HashMap<Integer, Object> _data) {

        ArrayList<Object> list = new ArrayList<>();

        for (Map.Entry<Integer, Object> entry: _data.entrySet())
            list.add( entry.getValue());

        return list;
    }
}
