package de.sollazo.weekliwebwidgets.download;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.velrotor.reader.sollazoWebWidgets.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * With this class you can download multiple/single document inside the APP
 */

public class WISFilesDownloader {

    /**
     * Error codes passed to OnDownload.onError.
     */
    private static final String LOG                 = "WISDownloader";
    public static final int     DOWNLOAD_ERROR      = 1;
    public static final int     STORAGE_ERROR       = 2;
    public static final int     FILE_NOT_FOUND_ERROR= 3;

    // global variables
    private FragmentManager                                     fm;
    private DownloadImg                                         downloadImg;
    private Context                                             context;
    private WISProgressDialogFragment                           pbDialog;
    /**
     * Once true, a later cancel no longer deletes rootPath.
     */
    private boolean                                             downloadFinished       = false;
    /**
     * Set when cancel, finish or error has already been handled, so the next dialog onPause is
     * swallowed once instead of cancelling again and reporting onPause.
     */
    private boolean                                             cancelOnPause          = false;
    private int                                                 lastProgress           = 0;
    private HashMap<Integer, DownloadImg>                       downloadInstances      = new HashMap<>();
    private WISDocumentBrowserConf                              documentConf;
    private OnDownload                                          onDownload;
    /**
     * Queue of map keys. executeDownloadTask takes from the head, so each key starts at most one
     * task.
     */
    private ArrayList<Integer>                                  imgIds                 = new ArrayList<>();  // downloads instances will get their numbers from here
    private int                                                 size;
    private long                                                freeSpace;
    private String                                              rootPath;

    public interface OnDownload {
        void onFinish();

        void onCancel();

        void onPause();

        void onError(int error);
    }

    public WISFilesDownloader(FragmentManager fragmentManager, Context context) {
        this.fm = fragmentManager;
        this.context = context;
    }

    /**
     * An empty or fully invalid list returns here without showing the dialog or calling any
     * listener.
     */
    public void download(ArrayList<WISDownloaderConf> urls) {
        // remove the invalid urls from the queue and get a hashmap
        // fil it with files details
        HashMap<Integer, WISFile>  imgDetail = getFilesMap(urls);

        if (imgDetail.isEmpty()) {
            return;
        }

        size = imgDetail.size();

        final int maxForDialog = getMaxForDialog();

        // if <= 5 files, no need to many threads
        int maxAsyncDownload;
        // For example, 3 files use one worker in sequence, and 8 files start 5 tasks at once.
        if (size <= 5) maxAsyncDownload = 1;
        else maxAsyncDownload = 5;

        // Measured once, on the app files directory. Every task compares its own length against
        // this same value, not against space left after earlier files.
        freeSpace = getFreeSpaceInternalStorage();

        pbDialog = WISProgressDialogFragment.newInstance();
        pbDialog.setCancelable(false);
        pbDialog.show(fm, pbDialog.PB_DIALOG_TAG);

        // Downloads start in onStart, so the dialog view exists before it is styled.
        pbDialog.setOnFragmentListeners(new WISProgressDialogFragment.OnProgressDialogListeners() {
            @Override
            public void onStart() {
                pbDialog.setMax(maxForDialog);

                pbDialog.setProgressText(0);

                if (documentConf != null) {
                    final View view = pbDialog.getView();

                    if (view != null) {
                        LinearLayout lyDownloadContainer = view.findViewById(R.id.lyDownloadContainer);
                        TextView tvDownloadTitle         = view.findViewById(R.id.tvDownloadTitle);
                        TextView tvDownloadProgress      = view.findViewById(R.id.tvDownloadProgress);
                        TextView tvDownloadCancel        = view.findViewById(R.id.tvDownloadCancel);

                        if (documentConf.getDownloadBarBackground() != null) {lyDownloadContainer.setBackgroundColor(Color.parseColor(documentConf.getDownloadBarBackground()));}
                        if (documentConf.getDownloadBarTitle()      != null) {tvDownloadTitle.setText(documentConf.getDownloadBarTitle());}
                        if (documentConf.getDownloadBarTitleColor() != null) {tvDownloadTitle.setTextColor(Color.parseColor(documentConf.getDownloadBarTitleColor()));}
                        // 0 keeps the size from the layout.
                        if (documentConf.getDownloadBarTitleSize()  != 0)    {tvDownloadTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, documentConf.getDownloadBarTitleSize());}

                        if (documentConf.getDownloadBarProgressColor() != null) {tvDownloadProgress.setTextColor(Color.parseColor(documentConf.getDownloadBarProgressColor()));}
                        if (documentConf.getDownloadBarProgressSize()  != 0)    {tvDownloadProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP, documentConf.getDownloadBarProgressSize());}

                        if (documentConf.getDownloadBarCancel()      != null) {tvDownloadCancel.setText(documentConf.getDownloadBarCancel());}
                        if (documentConf.getDownloadBarCancelColor() != null) {tvDownloadCancel.setTextColor(Color.parseColor(documentConf.getDownloadBarCancelColor()));}
                        if (documentConf.getDownloadBarCancelSize()  != 0)    {tvDownloadCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, documentConf.getDownloadBarCancelSize());}

                        if (documentConf.getDownloadBarLineColor() != null) {
                            ProgressBar pbImgDownload = view.findViewById(R.id.pbImgDownload);
                            // BlendModeColorFilter needs API 29. Older versions use the PorterDuff
                            // overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pbImgDownload.getProgressDrawable().setColorFilter(new BlendModeColorFilter(Color.parseColor(documentConf.getDownloadBarLineColor()), BlendMode.SRC_IN));
                            } else {
                                pbImgDownload.getProgressDrawable().setColorFilter(Color.parseColor(documentConf.getDownloadBarLineColor()), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    }
                }
                // Each call takes one id. When fewer ids remain than workers, the extra calls
                // return at once.
                for (int i = 0; i < maxAsyncDownload; i++) {
                    executeDownloadTask(imgDetail);
                }
            }

            @Override
            public void onCancel() {
                // this is when click on cancel on dialog
                cancelOnPause = true;
                actionsOnCancel();
                if (onDownload != null) {
                    onDownload.onCancel();
                }
            }

            @Override
            public void onPause() {
                // this is when pause activity
                if (cancelOnPause) {
                    cancelOnPause = false;
                    return;
                }
                actionsOnCancel();
                if (onDownload != null) {
                    onDownload.onPause();
                }
            }
        });
    }

    private void executeDownloadTask(final HashMap<Integer, WISFile> imgDetail) {
        // Every worker ends up here when the queue is drained.
        if (imgIds.size() < 1) {
            // no files left in the queue
            return;
        }

        // we always remove the index zero, why? because when we download a file and its download is completed
        // we will execute executeDownloadTask again to pick the files from the zero
        int imgId = imgIds.get(0);
        imgIds.remove(0);
        final WISFile image = imgDetail.get(imgId);

        if (image == null) {
            return;
        }

        // The thread pool lets up to 5 tasks run in parallel. This field only keeps the latest
        // task. The listener is attached after start, which works because progress callbacks are
        // posted to the main thread this runs on.
        downloadImg = (DownloadImg) new DownloadImg()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image, size, freeSpace);
        downloadImg.setOnDownloadListener(new DownloadImg.OnDownload() {

            @Override
            public void onProgressUpdate(int progress) {
                // only touch the dialog while it is still shown
                if (!pbDialog.isCancelable() && pbDialog.isVisible() && !pbDialog.isRemoving()) {
                    // Progress only moves forward. With 10 files, if file 7 reports 70 before file
                    // 3 reports 30, the 30 is ignored.
                    if (progress > lastProgress) {
                        pbDialog.setProgressText(progress);
                        pbDialog.setProgress(progress);
                    }
                    lastProgress = progress;
                }

                // unset this instance from the list of down instance once its file is done
                if (size > 1 || progress == getMaxForDialog()) {
                    downloadInstances.remove(image.getPosition());
                }

                // single download has finished
                if (size < 2) {
                    // Finish is reported only at exactly 100. A smaller final value never
                    // finishes.
                    if (progress == getMaxForDialog()) {
                        // single downloader has been finished
                        onDownloadFinish();
                        if (onDownload != null) onDownload.onFinish();
                    }
                } else {
                    // this file is done, remove it from the map
                    int pos = image.getPosition();
                    // The map is the record of unfinished files. It becomes empty only after every
                    // file has reported.
                    imgDetail.remove(pos);

                    // download any file that not downloaded yet
                    if (!imgDetail.isEmpty()) {
                        // re-calling this method to pick the next file
                        // so: at the beginning, we selected few files and we are in the loop, each file we download we will remove it from
                        // imageDetail array (unset()), so can get the next file, that because if we kept the imageDetail as it is, we will download same file multiple times
                        executeDownloadTask(imgDetail);
                    } else {
                        // downloading of multiple files finished
                        onDownloadFinish();
                        if (onDownload != null) {
                            onDownload.onFinish();
                        }
                    }
                }

            }

            @Override
            public void onError(int err_code) {
                // Set before actionsOnCancel dismisses the dialog, so the resulting onPause does
                // not cancel again or report onPause.
                cancelOnPause = true;
                actionsOnCancel();
                if (onDownload != null) {
                    onDownload.onError(err_code);
                }
            }
        });

        // when each async downloader will finish then we can remove it from the downloadInstances
        // because when we cancel the downloading and onPause then we will execute cancel() method on this instances
        downloadInstances.put(image.getPosition(), downloadImg);
    }


    private boolean isValidUrl(String url) {
        if (URLUtil.isValidUrl(url)) {
            return true;
        }

        Log.w(LOG, url + " - is not a valid URL");
        return false;
    }

    /**
     * Deletes recursively, logging each result. A path that is not an existing directory is left
     * alone.
     */
    public static void deleteDirectory(String path) {
        File file = new File(path);
        if (file.isDirectory() && file.exists()) {
            for (File f : file.listFiles()) {
                if (f.exists()) {
                    if (f.isDirectory()) deleteDirectory(f.getAbsolutePath());
                    else {
                        if (f.delete()) {
                            Log.i(LOG, "The file: \"" + f.getAbsolutePath() + "\" has been successfully deleted");
                        } else {
                            Log.e(LOG, "There was an error deleting the file: " + f.getAbsolutePath());
                        }
                    }
                }
            }

            if (file.delete()) {
                Log.i(LOG, "The directory: \"" + path + "\" has been successfully deleted");
            } else {
                Log.e(LOG, "There was an error deleting the directory: " + path);
            }
        }
    }

    private void actionsOnCancel() {
        // Skips when no task was started or the latest task is already cancelled, so a second
        // cancel does nothing.
        if (downloadImg == null || downloadImg.isCancelled()) {
            return;
        }

        // cancel instances
        cancelDownloadInstances();
        pbDialog.dismiss();

        // delete destination folder
        if (!downloadFinished) {
            // rootPath must have been set with setRootDirectory. new File(null) throws
            // NullPointerException.
            deleteDirectory(this.rootPath);
        }
    }

    /**
     * Marks completion so a later cancel keeps the files. The flag stops the dialog's onPause from
     * treating the dismiss as a pause.
     */
    private void onDownloadFinish() {
        downloadFinished = true;
        cancelOnPause = true;

        if (pbDialog != null) {
            pbDialog.dismiss();
        }

    }


    private void cancelDownloadInstances() {
        for (Map.Entry<Integer, DownloadImg> entry : downloadInstances.entrySet()) {
            final DownloadImg instance = downloadInstances.get(entry.getKey());
            if (instance == null) {
                return;
            }

            instance.cancel(true);
        }
    }

    /**
     * Space of the internal files directory, whatever directory each file is written to.
     */
    private long getFreeSpaceInternalStorage() {
        return new File(context.getFilesDir().getAbsoluteFile().toString()).getFreeSpace();
    }

    /**
     * Keys start at 1 and skip invalid URLs without using a number. Three URLs with the second
     * invalid give keys 1 and 2. The same numbers go into imgIds.
     */
    private HashMap<Integer, WISFile> getFilesMap(ArrayList<WISDownloaderConf> downloaderConfList) {
        HashMap<Integer, WISFile> hashMap = new HashMap<>();
        int counter = 1;

        // each url have its own WISDownloaderConf
        for (WISDownloaderConf downloaderConf : downloaderConfList) {
            String urlToDownload = downloaderConf.getUrl();

            // 1) validate the url
            if (!isValidUrl(urlToDownload)) {
                continue;
            }

            // save the counter in other array, it will be used later
            imgIds.add(counter);

            // 2) get the name from the url for the file
            // 3) save path and url for next step

            WISFile imageDto = new WISFile();

            imageDto.setName(getFileNameUrl(urlToDownload));
            imageDto.setUrl(urlToDownload);
            imageDto.setDirLocation(downloaderConf.getStorageLocation());

            // the position is the key of the file in the map and in the queue
            imageDto.setPosition(counter);

            hashMap.put(counter, imageDto);

            counter++;
        }

        return hashMap;
    }

    private String getFileNameUrl(String url) {
        if (url == null || url.length() == 0) {
            return "";
        }

        int last = url.lastIndexOf('?');
        if (last > 0) {
            url = url.substring(0, last);
        }
        last = url.lastIndexOf(File.separatorChar);
        if (last >= 0) {
            url = url.substring(last + 1);
        }
        return url;
    }

    /**
     * Progress scale. Task values are percentages, and single-file completion is detected by
     * equality with this.
     */
    private int getMaxForDialog() {
        return 100;
    }

    public void progressStyle(WISDocumentBrowserConf conf) {
        this.documentConf = conf;
    }

    public void setOnDownloadListener(OnDownload onDownload) {
        this.onDownload = onDownload;
    }

    public void setRootDirectory(String rootPath) {
        this.rootPath = rootPath;
    }

    /**
     * Parameters by index: 0 is the WISFile, 1 the Integer file count, 2 the Long free space. They
     * must match the executeOnExecutor call.
     */
    private static class DownloadImg extends AsyncTask<Object, Integer, Boolean> {
        private OnDownload onDownload;
        private int downloadError = DOWNLOAD_ERROR;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            // A task cancelled before it starts returns without touching the network.
            if (isCancelled()) {
                return true;
            }

            URL downloadURL;

            // extract all params
            WISFile imageDTO = (WISFile) objects[0];
            String urlString = imageDTO.getUrl();

            int size              = (int) objects[1];
            long freeSpaceInBytes = (long) objects[2];


            // dirLocation is joined with the name as is, so it must end with a separator. For
            // example, "docs/" + "b.pdf".
            final String destinationFile = imageDTO.getDirLocation() + imageDTO.getName();

            try {
                downloadURL = new URL(urlString);

                URLConnection conn = downloadURL.openConnection();
                conn.connect();

                // This is -1 when the server sends no length. The storage check then passes, and
                // single-file progress is sent only at the end.
                int lenghtOfFile = conn.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(downloadURL.openStream());

                // Output stream to write file
                OutputStream output = new FileOutputStream(destinationFile);
                long fileLength = lenghtOfFile;

                // The output file is already open here, so an empty file remains after a storage
                // error.
                if (freeSpaceInBytes < fileLength) {
                    // storage error
                    downloadError = STORAGE_ERROR;
                    output.close();
                    input.close();
                    return false;
                }

                byte data[] = new byte[1024];

                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // taking the 100% when we have one file
                    if (size == 1 && fileLength > 0) {
                        total += count;
                        // publish progress
                        publishProgress((int) ((total * 100) / fileLength));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // this should happens when we start downloading mutiple files
                if (size > 1) {
                    // For example, position 3 of 4 gives 75. The value reflects the file's
                    // position, not how many files are done.
                    publishProgress(imageDTO.getPosition() * 100 / size);
                } else if (fileLength <= 0) {
                    // no length from the server: the single file is whole once its stream ends
                    publishProgress(100);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
            } catch (MalformedURLException e) {
                downloadError = DOWNLOAD_ERROR;
                e.printStackTrace();
                return false;
            } catch (java.io.InterruptedIOException e) {
                // this exception may also occurs when cancelled() has been fired
                downloadError = DOWNLOAD_ERROR;
                return false;
            } catch (FileNotFoundException fileNotFoundException) {
                // Also an IOException subclass, so it has to stay above the general clause.
                downloadError = FILE_NOT_FOUND_ERROR;
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];

            if (onDownload != null) {
                onDownload.onProgressUpdate(progress);
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // AsyncTask skips onPostExecute for cancelled tasks, so cancelling never reports an
            // error here.
            if (!result) {
                if (onDownload != null) {
                    onDownload.onError(downloadError);
                }
            }
        }

        public void setOnDownloadListener(DownloadImg.OnDownload onDownload) {
            this.onDownload = onDownload;
        }


        public interface OnDownload {
            void onProgressUpdate(int progress);

            void onError(int err_code);
        }
    }
}
