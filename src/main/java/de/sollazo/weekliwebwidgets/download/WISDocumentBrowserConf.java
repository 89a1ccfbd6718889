/*
 * Holds the look of a download progress dialog and the texts of its status messages, and carries
 * them between Android components as a Parcelable. Callers fill it through the setters, and the
 * downloader reads it through the getters once its dialog starts. There, a null string or a size
 * of 0 leaves that part of the dialog at its layout default. Parceling depends on writeToParcel
 * and the Parcel constructor handling the fields in one shared order.
 */
package de.sollazo.weekliwebwidgets.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A newly built instance has every string null, every size 0 and the offline flag false, so
 * nothing in the dialog is restyled until a setter is called.
 */
public class WISDocumentBrowserConf implements android.os.Parcelable {

    // whether the offline document is loaded when the document viewer is opened
    private boolean loadOfflineDocumentOnOpenDocumentViewer = false;

    // downloading progress bar properties
    private String downloadBarBackground;
    /**
     * Replaces the dialog title text only when it is not null.
     */
    private String downloadBarTitle;
    /**
     * Color strings are passed to Color.parseColor, so they must be a format it accepts, for
     * example "#FF0000".
     */
    private String downloadBarTitleColor;
    /**
     * Applied in sp units, so 18 gives 18sp text; 0 keeps the layout's size.
     */
    private int    downloadBarTitleSize;
    private String downloadBarProgressColor;
    private int    downloadBarProgressSize;
    /**
     * Label of the dialog's cancel control.
     */
    private String downloadBarCancel;
    private String downloadBarCancelColor;
    private int    downloadBarCancelSize;
    /**
     * Tints the progress line with SRC_IN. From Android Q it is applied through a
     * BlendModeColorFilter, and on earlier releases through PorterDuff.
     */
    private String downloadBarLineColor;

    /**
     * **********************************************************************
     * status messages
     * ***********************************************************************
     */
    private String downloadFailedText;
    private String downloadCancelledText;
    private String downloadFinishText;
    /**
     * Each of these may be null, because Parcel.writeString accepts null and readString gives it
     * back as null.
     */
    private String webContentFailedText;


    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor, and build
     * typed arrays of them.
     */
    public static final Creator<WISDocumentBrowserConf> CREATOR = new Creator<WISDocumentBrowserConf>() {
        @Override
        public WISDocumentBrowserConf createFromParcel(Parcel in) {
            return new WISDocumentBrowserConf(in);
        }

        @Override
        public WISDocumentBrowserConf[] newArray(int size) {
            return new WISDocumentBrowserConf[size];
        }
    };

    public WISDocumentBrowserConf() {
    }

    /**
     * A Parcel stores no field names, only a sequence of 11 strings, 3 ints and 1 boolean. If two
     * writes here are swapped, or one is added without the matching read, the values land in the
     * wrong fields when read back. The flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadBarBackground);
        dest.writeString(downloadBarTitle);
        dest.writeString(downloadBarTitleColor);
        dest.writeInt(downloadBarTitleSize);
        dest.writeString(downloadBarProgressColor);
        dest.writeInt(downloadBarProgressSize);
        dest.writeString(downloadBarCancel);
        dest.writeString(downloadBarCancelColor);
        dest.writeInt(downloadBarCancelSize);
        dest.writeString(downloadBarLineColor);
        dest.writeString(downloadFailedText);
        dest.writeString(downloadCancelledText);
        dest.writeString(downloadFinishText);
        dest.writeString(webContentFailedText);
        // The boolean is written last, so it must also be read last.
        dest.writeBoolean(loadOfflineDocumentOnOpenDocumentViewer);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, for example the title
     * size as the fourth value and the offline flag as the last.
     */
    protected WISDocumentBrowserConf(Parcel in) {
        downloadBarBackground    = in.readString();
        downloadBarTitle         = in.readString();
        downloadBarTitleColor    = in.readString();
        downloadBarTitleSize     = in.readInt();
        downloadBarProgressColor = in.readString();
        downloadBarProgressSize  = in.readInt();
        downloadBarCancel        = in.readString();
        downloadBarCancelColor   = in.readString();
        downloadBarCancelSize    = in.readInt();
        downloadBarLineColor     = in.readString();
        downloadFailedText       = in.readString();
        downloadCancelledText    = in.readString();
        downloadFinishText       = in.readString();
        webContentFailedText     = in.readString();
        loadOfflineDocumentOnOpenDocumentViewer = in.readBoolean();
    }

    /**
     * No special content such as file descriptors is written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDownloadBarBackground() {
        return downloadBarBackground;
    }

    public String getDownloadBarCancel() {
        return downloadBarCancel;
    }

    public String getDownloadBarCancelColor() {
        return downloadBarCancelColor;
    }

    public int getDownloadBarCancelSize() {
        return downloadBarCancelSize;
    }

    public String getDownloadBarLineColor() {
        return downloadBarLineColor;
    }

    public String getDownloadBarProgressColor() {
        return downloadBarProgressColor;
    }

    public int getDownloadBarProgressSize() {
        return downloadBarProgressSize;
    }

    public String getDownloadBarTitle() {
        return downloadBarTitle;
    }

    public String getDownloadBarTitleColor() {
        return downloadBarTitleColor;
    }

    public int getDownloadBarTitleSize() {
        return downloadBarTitleSize;
    }

    public String getDownloadCancelledText() {
        return downloadCancelledText;
    }

    public String getDownloadFailedText() {
        return downloadFailedText;
    }

    public String getDownloadFinishText() {
        return downloadFinishText;
    }

    public String getWebContentFailedText() {
        return webContentFailedText;
    }

    public boolean isLoadOfflineDocumentOnOpenDocumentViewer() {
        return loadOfflineDocumentOnOpenDocumentViewer;
    }

    /**
     * The setters do not check their values; a bad color string only fails later, when
     * Color.parseColor throws IllegalArgumentException while the dialog starts.
     */
    public void setDownloadBarBackground(String downloadBarBackground) {
        this.downloadBarBackground = downloadBarBackground;
    }

    public void setDownloadBarCancel(String downloadBarCancel) {
        this.downloadBarCancel = downloadBarCancel;
    }

    public void setDownloadBarCancelColor(String downloadBarCancelColor) {
        this.downloadBarCancelColor = downloadBarCancelColor;
    }

    /**
     * Passing 0 here, or to the other size setters, leaves that text at its layout size.
     */
    public void setDownloadBarCancelSize(int downloadBarCancelSize) {
        this.downloadBarCancelSize = downloadBarCancelSize;
    }

    public void setDownloadBarLineColor(String downloadBarLineColor) {
        this.downloadBarLineColor = downloadBarLineColor;
    }

    public void setDownloadBarProgressColor(String downloadBarProgressColor) {
        this.downloadBarProgressColor = downloadBarProgressColor;
    }

    public void setDownloadBarProgressSize(int downloadBarProgressSize) {
        this.downloadBarProgressSize = downloadBarProgressSize;
    }

    public void setDownloadBarTitle(String downloadBarTitle) {
        this.downloadBarTitle = downloadBarTitle;
    }

    public void setDownloadBarTitleColor(String downloadBarTitleColor) {
        this.downloadBarTitleColor = downloadBarTitleColor;
    }

    public void setDownloadBarTitleSize(int downloadBarTitleSize) {
        this.downloadBarTitleSize = downloadBarTitleSize;
    }

    public void setDownloadCancelledText(String downloadCancelledText) {
        this.downloadCancelledText = downloadCancelledText;
    }

    public void setDownloadFailedText(String downloadFailedText) {
        this.downloadFailedText = downloadFailedText;
    }

    public void setDownloadFinishText(String downloadFinishText) {
        this.downloadFinishText = downloadFinishText;
    }

    public void setLoadOfflineDocumentOnOpenDocumentViewer(boolean loadOfflineDocumentOnOpenDocumentViewer) {
        this.loadOfflineDocumentOnOpenDocumentViewer = loadOfflineDocumentOnOpenDocumentViewer;
    }

    public void setWebContentFailedText(String webContentFailedText) {
        this.webContentFailedText = webContentFailedText;
    }
}
