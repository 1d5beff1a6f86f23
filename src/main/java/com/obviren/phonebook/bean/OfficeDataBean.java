/*
 * Holds the fields Gson fills from one element of a list reply. Each screen reads only the getters
 * it needs, and keys absent from the JSON leave Strings null and id 0.
 */
package com.obviren.phonebook.bean;

/**
 * One item of a server list: a video, an article, a VIP plan or a VIP benefit.
 */
public class OfficeDataBean {

    private int id;
    private String title;
    /**
     * NewsPdfActivity opens this address as the document.
     */
    private String uri;
    private String totalUser;
    /**
     * VideoStudyActivity passes this on as "image_url", getLoveUser as "collect_count" and
     * getFileAddress as "play_url".
     */
    private String imageFile;
    private String loveUser;
    private String fileAddress;
    private String actualPrice;
    private String referencePrice;
    private String continuousPrice;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getContinuousPrice() {
        return continuousPrice;
    }
}
