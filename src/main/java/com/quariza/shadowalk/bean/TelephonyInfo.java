/*
 * Holds two int values (count and max) and four strings (two ICCIDs and two phone numbers) so they
 * can travel in a Parcel, for example as an Intent extra. The public constructor sets all six
 * fields and only getters follow, so an instance does not change after it is built. writeToParcel
 * and the Parcel constructor, reached through CREATOR, must handle the fields in the same order:
 * the two ints, then the four strings.
 */
package com.quariza.shadowalk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TelephonyInfo implements Parcelable {
    /**
     * Stored as given; nothing here checks that count stays within max.
     */
    private int count;
    private int max;

    /**
     * Any of these may be null, because Parcel.writeString and readString carry null through.
     */
    private String iccid1;
    private String iccid2;
    private String phoneNum1;
    private String phoneNum2;

    public TelephonyInfo(int count, int max, String iccid1, String iccid2, String phoneNum1, String phoneNum2) {
        this.count = count;
        this.max = max;

        this.iccid1 = iccid1;
        this.iccid2 = iccid2;
        this.phoneNum1 = phoneNum1;
        this.phoneNum2 = phoneNum2;
    }

    @Override
    public String toString() {
        return "TelephonyInfo{" +
                "count=" + count +
                ", max=" + max +
                ", iccid1='" + iccid1 + '\'' +
                ", iccid2='" + iccid2 + '\'' +
                ", phoneNum1='" + phoneNum1 + '\'' +
                ", phoneNum2='" + phoneNum2 + '\'' +
                '}';
    }

    /**
     * The reads must mirror writeToParcel exactly. Swapping two string reads would not fail; it
     * would silently exchange their values, since all four have the same type.
     */
    protected TelephonyInfo(Parcel in) {
        count = in.readInt();
        max = in.readInt();
        iccid1 = in.readString();
        iccid2 = in.readString();
        phoneNum1 = in.readString();
        phoneNum2 = in.readString();
    }

    public int getCount() {
        return count;
    }

    public int getMax() {
        return max;
    }

    public String getIccid1() {
        return iccid1;
    }

    public String getIccid2() {
        return iccid2;
    }

    public String getPhoneNum1() {
        return phoneNum1;
    }

    public String getPhoneNum2() {
        return phoneNum2;
    }


    /**
     * This order defines the parcel layout that the Parcel constructor reads back. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(max);
        dest.writeString(iccid1);
        dest.writeString(iccid2);
        dest.writeString(phoneNum1);
        dest.writeString(phoneNum2);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The Parcelable framework looks up this static field by the name CREATOR to rebuild instances
     * and arrays.
     */
    public static final Creator<TelephonyInfo> CREATOR = new Creator<TelephonyInfo>() {
        @Override
        public TelephonyInfo createFromParcel(Parcel in) {
            return new TelephonyInfo(in);
        }

        @Override
        public TelephonyInfo[] newArray(int size) {
            return new TelephonyInfo[size];
        }
    };

}
