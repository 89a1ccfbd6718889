/*
 * Base for fragments that show one full-size view on a spread page: onCreate reads the spread and
 * catalog from the arguments, and onCreateView calls initAdView before adding whatever mAdView
 * then holds to a RelativeLayout. A subclass must therefore fill mAdView, for instance through
 * setView, by the end of initAdView; visibility changes are cached for isFragmentVisible.
 */
package com.velrotor.reader.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velrotor.reader.base.fragment.AbstractSpreadFragment;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;

public abstract class AbstractInterstitialFragment<V extends View> extends AbstractSpreadFragment {

    protected V mAdView;
    protected Spread mSpread;
    protected Catalog mCatalog;
    private boolean mVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        mSpread = requireArguments().getParcelable("extra_spread");
        mCatalog = (Catalog) requireArguments().getSerializable("extra_catalog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initAdView(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(inflater.getContext());
        // With no view set, an empty layout is returned.
        if (mAdView != null) {
            layout.addView(mAdView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    protected abstract void initAdView(Bundle savedInstanceState);

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        mVisible = isVisible;
    }

    protected boolean isFragmentVisible() {
        return mVisible;
    }

    public void setView(V view) {
        mAdView = view;
    }
}
