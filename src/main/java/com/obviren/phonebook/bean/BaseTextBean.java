package com.obviren.phonebook.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A row of the watch history (table BASE_TEXT_BEAN).
 */
@Entity
public class BaseTextBean {

    @Id(autoincrement = true)
    private Long id;
    /** Cover image address. */
    private String path;
    private String title;
    /** Video address. */
    private String typeOne;
    /** Time saved, in milliseconds. */
    private long time;

    @Generated(hash = -1334253560)
    public BaseTextBean(Long id, String path, String title, String typeOne, long time) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.typeOne = typeOne;
        this.time = time;
    }

    @Generated(hash = -1791957489)
    public BaseTextBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
