/*
 * Holds one shayari record: a serial number, its text and a read count. The public fields share
 * the database key names, so a snapshot can fill them. The record can also be written to a Parcel
 * and rebuilt from one.
 */
package com.sydalio.deshayari;

import android.os.Parcel;
import android.os.Parcelable;

public class Shayari implements Parcelable {
    public int SrNo;
    public String msg;
    public int count_read;

    public int getSrNo() {
        return SrNo;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads back in exactly this order (int, string, int); changing one side
        // without the other puts values into the wrong fields.
        dest.writeInt(SrNo);
        dest.writeString(msg);
        dest.writeInt(count_read);
    }

    public static final Creator<Shayari> CREATOR = new Creator<Shayari>() {
        @Override
        public Shayari createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor, which the snapshot's getValue also needs.
            Shayari s=new Shayari();
            s.SrNo=in.readInt();
            s.msg=in.readString();
            s.count_read=in.readInt();
            return s;
        }

        @Override
        public Shayari[] newArray(int size) {
            return new Shayari[size];
        }
    };
}
