/*
 * Callback that receives a byte array with begin and end bounds.
 */
package com.drarodor.androidbaselibrary.audio.adiorecorder;

public interface RecordStreamListener {

    void recordOfByte(byte[] data, int begin, int end);
}
