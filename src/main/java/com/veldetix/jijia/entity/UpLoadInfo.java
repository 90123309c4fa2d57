package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Reply of the image upload server (imgup /upload): one entry per uploaded file.
 */
public class UpLoadInfo {

    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * One uploaded file: issuccess is 1 when it was stored, src is then its address.
     */
    public static class ImagesBean {

        private int issuccess;
        private String src;

        public int getIssuccess() {
            return issuccess;
        }

        public void setIssuccess(int issuccess) {
            this.issuccess = issuccess;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
