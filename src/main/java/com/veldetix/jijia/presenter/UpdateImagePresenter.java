/*
 * Declares one callback that receives an upload result together with its image URL.
 */
package com.veldetix.jijia.presenter;

import com.veldetix.jijia.entity.UpLoadInfo;

public interface UpdateImagePresenter {
    void  UpLoadImageCallback(UpLoadInfo data, String imgURl);
}
