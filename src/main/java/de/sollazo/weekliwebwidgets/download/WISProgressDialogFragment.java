/*
 * Shows a dialog with a progress bar, a percentage text and a cancel control, and passes its
 * start, pause and cancel events to one listener set by the host. The host creates it with
 * newInstance, registers the listener with setOnFragmentListeners, then pushes values through
 * setMax, setProgress and setProgressText. These setters do nothing until onCreateView has bound
 * the views.
 */
package de.sollazo.weekliwebwidgets.download;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velrotor.reader.sollazoWebWidgets.R;

public class WISProgressDialogFragment extends DialogFragment {

    public final String PB_DIALOG_TAG = "pbDialog";
    private ProgressBar pbImgDownload;
    private TextView tvProgress;
    /**
     * Holds one listener only; setOnFragmentListeners replaces it, and while it is null every
     * event is dropped.
     */
    private OnProgressDialogListeners onFragmentListeners;

    public interface OnProgressDialogListeners{

        void onStart();

        void onPause();

        void onCancel();

    }

    public static WISProgressDialogFragment newInstance(){

        return new WISProgressDialogFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        View v = inflater.inflate(R.layout.fragment_progress_dialog, container, false);
        // getDialog returns null when the fragment is not shown as a dialog, so the window setup
        // is skipped in that case; the no-title feature is requested here, before the dialog
        // receives its content.
        Dialog dialog = getDialog();
        if (dialog != null) {

            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        }
        pbImgDownload = v.findViewById(R.id.pbImgDownload);
        tvProgress = v.findViewById(R.id.tvDownloadProgress);
        TextView tvCancel = v.findViewById(R.id.tvDownloadCancel);
        // The cancel click only notifies the listener and does not dismiss the dialog, so the
        // listener has to close it.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(onFragmentListeners != null){

                    onFragmentListeners.onCancel();

                }

            }
        });

        return v;

    }

    @Override
    public void onStart(){

        super.onStart();

        // A null tvProgress means onCreateView has not bound the views, and then the listener's
        // onStart is not fired.
        if(tvProgress == null){

            return;

        }

        if(onFragmentListeners != null){

            onFragmentListeners.onStart();

        }

    }

    @Override
    public void onPause(){

        // The listener is told about the pause before the framework's own pause handling runs.
        if(onFragmentListeners != null){

            onFragmentListeners.onPause();

        }

        super.onPause();

    }

    public void setMax(int max){

        if(pbImgDownload == null){

            return;

        }

        pbImgDownload.setMax(max);

    }

    public void setProgress(int progress){

        if(pbImgDownload == null){

            return;

        }

        pbImgDownload.setProgress(progress);

    }

    /**
     * The value is used as the format argument of the download_percentage string, so callers pass
     * the percentage, for example 42.
     */
    public void setProgressText(int progress){

        if(tvProgress != null){

            tvProgress.setText(getString(R.string.download_percentage, progress));

        }

    }

    public void setOnFragmentListeners(OnProgressDialogListeners onFragmentListeners){

        this.onFragmentListeners = onFragmentListeners;

    }

}
