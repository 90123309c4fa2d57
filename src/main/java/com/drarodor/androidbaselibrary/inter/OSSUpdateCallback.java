/*
 * Listener interface for upload results: two path-based UpdateSucess overloads, plus a voice
 * variant.
 */
package com.drarodor.androidbaselibrary.inter;

public interface OSSUpdateCallback {
  void UpdateSucess(String fileName, String locationFilepath); // 上传成功回调函数;
  void UpdateSucess(String locationFilepath); // 多图上传回调
  void UpdateVoiceSucess(String fileName, String voiceTime); // 上传语音回调函数
}
