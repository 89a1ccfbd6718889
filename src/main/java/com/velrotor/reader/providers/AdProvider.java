/*
 * Four-method contract: a Fragment for a spread page and Spread, preload of a Spread, unload, and
 * getAdPages' int array.
 */
package com.velrotor.reader.providers;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.base.model.Spread;

public interface AdProvider {

    Fragment getAdFragment(int spreadPage, Spread spread);

    void preload(Spread spread);

    void unload();

    int[] getAdPages();
}
