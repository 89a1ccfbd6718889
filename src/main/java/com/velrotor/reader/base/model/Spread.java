/*
 * Parcelable pair of left and right page numbers shown side by side, with value equality so
 * spreads can be compared or used as map keys. The parcel holds left and then right as two ints,
 * and CREATOR reads them back in the same order.
 */
package com.velrotor.reader.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Spread implements Parcelable {

    public static class Pages {
        public final int leftPage;
        public final int rightPage;

        Pages(int leftPage, int rightPage) {
            this.leftPage = leftPage;
            this.rightPage = rightPage;
        }
    }

    public final Pages pages;

    public Spread(int leftPage, int rightPage) {
        pages = new Pages(leftPage, rightPage);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both page numbers match, so Spread(2,3) equals Spread(2,3) but not
        // Spread(3,2).
        return o instanceof Spread && ((Spread) o).pages.leftPage == pages.leftPage && ((Spread) o).pages.rightPage == pages.rightPage;
    }

    @Override
    public int hashCode() {
        // The factor 31 makes order count: Spread(2,3) hashes to 65 and Spread(3,2) to 95.
        return 31 * pages.leftPage + pages.rightPage;
    }

    @Override
    public String toString() {
        return "Spread[" + pages.leftPage + "," + pages.rightPage + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pages.leftPage);
        dest.writeInt(pages.rightPage);
    }

    public static final Creator<Spread> CREATOR = new Creator<Spread>() {
        // Java evaluates arguments left to right, so the first int read becomes leftPage, matching
        // the write order.
        public Spread createFromParcel(Parcel in) { return new Spread(in.readInt(), in.readInt()); }
        public Spread[] newArray(int size) { return new Spread[size]; }
    };
}
