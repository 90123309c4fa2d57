/*
 * Holds one voice clip for upload: a file path, its PhoneticLength as a long, and an isLoction
 * flag, which are null, 0 and false until set. Setters return this for chaining, and getFilePath
 * returns an empty string in place of null.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:IM 语音上传
 */
public class IMAudioBean {

    private String FilePath;
    private long PhoneticLength;
    private boolean isLoction;

    public boolean isLoction() {
        return isLoction;
    }

    public IMAudioBean setLoction(boolean loction) {
        isLoction = loction;
        return this;
    }

    public String getFilePath() {
        return FilePath == null ? "" : FilePath;
    }

    public IMAudioBean setFilePath(String filePath) {
        FilePath = filePath;
        return this;
    }

    public long getPhoneticLength() {
        return PhoneticLength;
    }

    public IMAudioBean setPhoneticLength(long phoneticLength) {
        PhoneticLength = phoneticLength;
        return this;
    }
}
