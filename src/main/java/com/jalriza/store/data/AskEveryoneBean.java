/*
 * Serializable holder of twelve fields (eight ints and four Strings), each with a plain getter and
 * setter and no other logic.
 */
package com.jalriza.store.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization version is computed from the class's
 * shape, and adding or removing fields changes it for any stored or sent copies.
 */
public class AskEveryoneBean implements Serializable {

    /**
     * The int fields start at 0 and the String fields start at null until a setter or
     * deserialization fills them.
     */
    private int id;
    private int sp_id;
    private int uid;
    private String text;
    private String avatar;
    private String nickname;
    private String addtime;
    private int dz;
    private int nim;
    private int hid;
    private int twid;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSp_id() {
        return sp_id;
    }

    public void setSp_id(int sp_id) {
        this.sp_id = sp_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getDz() {
        return dz;
    }

    public void setDz(int dz) {
        this.dz = dz;
    }

    public int getNim() {
        return nim;
    }

    public void setNim(int nim) {
        this.nim = nim;
    }

    public int getHid() {
        return hid;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public int getTwid() {
        return twid;
    }

    public void setTwid(int twid) {
        this.twid = twid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
