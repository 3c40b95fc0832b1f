/*
 * Parcelable holder of a total and two lists of WritingListEntity, writing_list and quanzi. The
 * outer class uses the generic writeList and readList, which tag each entry with its class so that
 * it can be rebuilt through the given class loader. Each entry writes its own fields in a fixed
 * order, and two creators in this package rebuild the outer and the nested type.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OpusEntity implements Parcelable {
    public int total;
    public List<WritingListEntity> writing_list = new ArrayList<>();
    public List<WritingListEntity> quanzi = new ArrayList<>();

    public OpusEntity() {
    }

    /**
     * A fresh list is made before each readList because readList adds into the list it is given.
     * total, writing_list and quanzi must be read in the order they were written.
     */
    protected OpusEntity(Parcel in) {
        this.total = in.readInt();
        this.writing_list = new ArrayList<>();
        in.readList(this.writing_list, WritingListEntity.class.getClassLoader());
        this.quanzi = new ArrayList<>();
        in.readList(this.quanzi, WritingListEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeList(this.writing_list);
        dest.writeList(this.quanzi);
    }

    public static final Creator<OpusEntity> CREATOR = new OpusEntityCreator();

    public static class WritingListEntity implements Parcelable {
        public String id;
        public String user_id;
        /**
         * These strings start empty while id and user_id start null; a parcel round trip can still
         * bring back null wherever null was written.
         */
        public String nick_name="";
        public String logo="";
        public String auth_name="";
        public String desc="";
        public boolean is_attention;
        public String datetime="";
        public int like_count;
        public boolean is_praise;
        public List<String> imgs = new ArrayList<>();

        public WritingListEntity() {
        }

        protected WritingListEntity(Parcel in) {
            this.id = in.readString();
            this.user_id = in.readString();
            this.nick_name = in.readString();
            this.logo = in.readString();
            this.auth_name = in.readString();
            this.desc = in.readString();
            // Each boolean travels as a single byte, 1 for true and 0 for false, and any non-zero
            // byte reads back as true.
            this.is_attention = in.readByte() != 0;
            this.datetime = in.readString();
            this.like_count = in.readInt();
            this.is_praise = in.readByte() != 0;
            // imgs is read last, matching writeStringList at the end of writeToParcel; a list
            // written as null comes back null.
            this.imgs = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.user_id);
            dest.writeString(this.nick_name);
            dest.writeString(this.logo);
            dest.writeString(this.auth_name);
            dest.writeString(this.desc);
            dest.writeByte(this.is_attention ? (byte) 1 : (byte) 0);
            dest.writeString(this.datetime);
            dest.writeInt(this.like_count);
            dest.writeByte(this.is_praise ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.imgs);
        }

        public static final Creator<WritingListEntity> CREATOR = new OpusEntityWritingListEntityCreator();
    }
}
