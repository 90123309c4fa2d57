/*
 * Uploads local files to OSS storage using short-lived form credentials, which it fetches over
 * HTTP and caches in SPUtils. There are two credential sources. One endpoint fills the Image,
 * IMImage and IMVoice keys and serves UpdateOSS. The other fills the three JJW key groups and
 * serves UpdateJJWOSS. Each upload first compares the cached expiry for its id with the current
 * time in seconds: valid credentials lead straight to a multipart POST, while expired ones trigger
 * a fetch that re-enters the upload once the new set is stored. Results reach callers through the
 * shared updateCallback and imageUpdateError fields, which are read only when each request
 * completes.
 */
package com.drarodor.androidbaselibrary.http;

import android.app.Dialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.entity.RequestSecurInfo;
import com.drarodor.androidbaselibrary.inter.ImageUpdateError;
import com.drarodor.androidbaselibrary.inter.OSSUpdateCallback;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.List;

public class BaseAppRepository {

    /**
     * The single shared instance, created on the first getInstance call; every caller shares its
     * listener fields as well.
     */
    private static BaseAppRepository INSTANCE;

    public static BaseAppRepository getInstance(){
        if(INSTANCE == null){
            INSTANCE = new BaseAppRepository();
        }
        return INSTANCE;
    }

    /**
     * Receives the public URL of each successful upload. It is read when the response arrives, so
     * replacing it while an upload is in flight sends that result to the new listener.
     */
    public OSSUpdateCallback updateCallback;

    /**
     * Called only from the JJW upload path, when its POST fails.
     */
    public ImageUpdateError imageUpdateError;

    /**
     * SPUtils key names. Each group of seven stores one credential set: access id, policy,
     * signature, host, acl, directory and expiry.
     */
    private final String ImageAccessId = "ImageAccessId";
    private final String ImagePolicy = "ImagePolicy";
    private final String ImageSignature = "ImageSignature";
    private final String ImageUrl = "ImageUrl";
    private final String ImageAcl = "ImageAcl";
    private final String ImageDir = "ImageDir";
    private final String ImageExpire = "ImageExpire";

    private final String IMImageAccessId = "IMImageAccessId";
    private final String IMImagePolicy = "IMImagePolicy";
    private final String IMImageSignature = "IMImageSignature";
    private final String IMImageUrl = "IMImageUrl";
    private final String IMImageAcl = "IMImageAcl";
    private final String IMImageDir = "IMImageDir";
    private final String IMImageExpire = "IMImageExpire";

    private final String IMVoiceAccessId = "IMVoiceAccessId";
    private final String IMVoicePolicy = "IMVoicePolicy";
    private final String IMVoiceSignature = "IMVoiceSignature";
    private final String IMVoiceUrl = "IMVoiceUrl";
    private final String IMVoiceAcl = "IMVoiceAcl";
    private final String IMVoiceDir = "IMVoiceDir";
    private final String IMVoiceExpire = "IMVoiceExpire";

    private final String ImageJJWExpire = "ImageJJWExpire";
    private final String ImageJJWDir = "ImageJJWDir";
    private final String ImageJJWAcl = "ImageJJWAcl";
    private final String ImageJJWUrl = "ImageJJWUrl";
    private final String ImageJJWSignature = "ImageJJWSignature";
    private final String ImageJJWPolicy = "ImageJJWPolicy";
    private final String ImageJJWAccessId = "ImageJJWAccessId";

    private final String ImageJJWFYExpire = "ImageJJWFYExpire";
    private final String ImageJJWFYDir = "ImageJJWFYDir";
    private final String ImageJJWFYAcl = "ImageJJWFYAcl";
    private final String ImageJJWFYUrl = "ImageJJWFYUrl";
    private final String ImageJJWFYSignature = "ImageJJWFYSignature";
    private final String ImageJJWFYPolicy = "ImageJJWFYPolicy";
    private final String ImageJJWFYAccessId = "ImageJJWFYAccessId";

    private final String ImageJJWYHExpire = "ImageJJWYHExpire";
    private final String ImageJJWYHDir = "ImageJJWYHDir";
    private final String ImageJJWYHAcl = "ImageJJWYHAcl";
    private final String ImageJJWYHUrl = "ImageJJWYHUrl";
    private final String ImageJJWYHSignature = "ImageJJWYHSignature";
    private final String ImageJJWYHPolicy = "ImageJJWYHPolicy";
    private final String ImageJJWYHAccessId = "ImageJJWYHAccessId";

    /**
     * Form field names sent with every upload POST; acl, status and Disposition hold names that
     * differ from their Java field names.
     */
    private final String policy = "policy";
    private final String acl = "x-oss-object-acl";
    private final String OSSAccessKeyId = "OSSAccessKeyId";
    private final String signature = "signature";
    private final String key = "key";
    private final String status = "success_action_status";
    private final String Disposition = "Content-Disposition";


    /**
     * Fetches only the JJW credential set. Because sta is false, nothing is uploaded afterwards
     * and the other arguments go unused.
     */
    public void RequestSecurityToken(){
        RequestJJWFileUploadDate(false,"",0,"");
    }

    /**
     * The setters return this so calls can be chained, e.g.
     * getInstance().setUpdateCallback(cb).UpdateOSS(path, 1, dialog).
     */
    public BaseAppRepository setUpdateCallback(OSSUpdateCallback callback){
        updateCallback = callback;
        return this;
    }

    public BaseAppRepository setImageUpdateError(ImageUpdateError imageUpdateError){
        this.imageUpdateError = imageUpdateError;
        return this;
    }

    /**
     * Fetches the Image/IMImage/IMVoice credential set; when sta is true it then uploads path for
     * id, passing msgId along.
     */
    public void RequestSecurityToken(boolean sta,String path, int id, String msgId){
        String  url = "https://userapi.upload.example//api/FileUpload/GetFileUploadDate";
        EasyHttp.get(url).execute(new AppCallBack<String>(){
            @Override
            public void onSuccess(String response) {
                LogUtils.d("阿里云oss");
                RequestSecurInfo requestSecurInfo = GsonUtils.toBean(response,RequestSecurInfo.class);
                // If parsing yields null or no data list, nothing is stored and no upload is
                // retried.
                if(requestSecurInfo == null || requestSecurInfo.getData() == null){
                    return;
                }
                List<RequestSecurInfo.DataBean> beanList =  requestSecurInfo.getData();
                // Entries are matched by scenetype: 1 fills the Image keys, 2 the IMImage keys and
                // 3 the IMVoice keys. Other values are skipped, and a later entry with a repeated
                // scenetype overwrites an earlier one.
                for(int i =0;i<beanList.size();i++){
                    if(beanList.get(i).getScenetype() == 1){
                        SPUtils.getInstance().put(ImageAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(ImagePolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(ImageSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(ImageUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(ImageAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(ImageDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(ImageExpire,beanList.get(i).getExpire());
                    }else if(beanList.get(i).getScenetype() ==2){
                        SPUtils.getInstance().put(IMImageAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(IMImagePolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(IMImageSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(IMImageUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(IMImageAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(IMImageDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(IMImageExpire,beanList.get(i).getExpire());
                    }else if(beanList.get(i).getScenetype() ==3){
                        SPUtils.getInstance().put(IMVoiceAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(IMVoicePolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(IMVoiceSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(IMVoiceUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(IMVoiceAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(IMVoiceDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(IMVoiceExpire,beanList.get(i).getExpire());
                    }
                }
                // This runs only after the new values are saved, so the retry reads the fresh
                // credentials, and only when those for id are now valid.
                if(sta && getOverTime(id) > TimeUtils.getNowMills()/1000){
                    UpdateOSS(path,id,msgId);
                }
            }

            // A failed fetch leaves the cache unchanged, and any pending upload is not attempted.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Uploads with a dialog handed to AppCallBack; for this form msgId is empty.
     */
    public BaseAppRepository UpdateOSS(String path,int id,Dialog dialog ){
        UpdateOSS(path,id,dialog,"");
        return this;
    }

    /**
     * Uploads on behalf of a message: no dialog is used, and msgId is carried to the success
     * callback.
     */
    public BaseAppRepository UpdateOSS(String path,int id,String msgId){
        UpdateOSS(path,id,null,msgId);
        return this;
    }

    /**
     * Dispatches by id only while its credentials are unexpired. Expiry is compared in seconds:
     * with a stored expire of 1000, now 999 uploads at once, but now 1000 triggers a refresh. Ids
     * other than 1, 2 and 3 read the Image expiry yet start no upload. The dialog is not carried
     * into the refresh, so a retried upload runs without it.
     */
    private void UpdateOSS(String path,int id,Dialog dialog,String msgId){
        long overTime = getOverTime(id);
        long now = TimeUtils.getNowMills()/1000;
        if(overTime > now){
            if(id == 1) {
                UpdateImage(path,dialog);
            }else if(id == 2){
                UpdateIMImage(path,msgId);
            }else if(id == 3){
                UpdateIMVoice(path,msgId);
            }
        }else{
            // upload credentials expired: fetch new ones, then upload
            RequestSecurityToken(true,path,id,msgId);
        }
    }

    private void UpdateImage(String path,Dialog dialog){
        File file = new File(path);
        // Names the object with the current millis plus the original extension, so each upload
        // gets a fresh key. For example, "/x/a.png" at millis 1234567890123 becomes
        // "1234567890123.png", stored under ImageDir + "/1234567890123.png".
        String flieName = TimeUtils.getNowMills()+"."+ FileUtils.getFileExtension(path);
        // Posts a multipart form to the cached host: the key field places the object in the cached
        // directory, and the file part uses the same generated name. The progress callback does
        // nothing.
        EasyHttp.post(SPUtils.getInstance().getString(ImageUrl))
                .params(policy,SPUtils.getInstance().getString(ImagePolicy))
                .params(acl,SPUtils.getInstance().getString(ImageAcl))
                .params(OSSAccessKeyId,SPUtils.getInstance().getString(ImageAccessId))
                .params(signature,SPUtils.getInstance().getString(ImageSignature))
                .params(key,SPUtils.getInstance().getString(ImageDir)+"/"+ flieName)
                .params(status,"200")
                .params(Disposition,"inline;filename="+flieName)
                .params("file",file,flieName,new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }).execute(new AppCallBack<String>(dialog) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if(updateCallback !=null){
                    // The reported URL joins host, directory and the generated name, so it matches
                    // the key sent in the form; host and dir are read from SPUtils again at this
                    // point.
                    updateCallback.UpdateSucess(SPUtils.getInstance().getString(ImageUrl)+"/"+SPUtils.getInstance().getString(ImageDir)+"/"+flieName);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Failures show a toast with the exception message; imageUpdateError is not called
                // on this path.
                ToastUtils.showShort("上传图片失败   "+e.getMessage());
            }
        });

    }

    /**
     * Builds the same form as UpdateImage but with the IMImage credentials; no dialog is passed to
     * AppCallBack.
     */
    private void UpdateIMImage(String path,String msgId){
        File file = new File(path);
        String flieName = TimeUtils.getNowMills()+"."+ FileUtils.getFileExtension(path);
        EasyHttp.post(SPUtils.getInstance().getString(IMImageUrl))
                .params(policy,SPUtils.getInstance().getString(IMImagePolicy))
                .params(acl,SPUtils.getInstance().getString(IMImageAcl))
                .params(OSSAccessKeyId,SPUtils.getInstance().getString(IMImageAccessId))
                .params(signature,SPUtils.getInstance().getString(IMImageSignature))
                .params(key,SPUtils.getInstance().getString(IMImageDir)+"/"+ flieName)
                .params(status,"200")
                .params(Disposition,"inline;filename="+flieName)
                .params("file",file,flieName,new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if(updateCallback !=null){
                    // msgId is returned along with the URL so the caller can match the result to
                    // its message.
                    updateCallback.UpdateSucess(SPUtils.getInstance().getString(IMImageUrl)+"/"+SPUtils.getInstance().getString(IMImageDir)+"/"+flieName,msgId);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showShort("上传IM图片失败   "+e.getMessage());
            }
        });

    }

    private void UpdateIMVoice(String path,String msgId){
        // An empty or null path ends the call with no request and no callback.
        if(TextUtils.isEmpty(path)){
            return;
        }
        File file = new File(path);
        String flieName = TimeUtils.getNowMills()+"."+ FileUtils.getFileExtension(path);
        EasyHttp.post(SPUtils.getInstance().getString(IMVoiceUrl))
                .params(policy,SPUtils.getInstance().getString(IMVoicePolicy))
                .params(acl,SPUtils.getInstance().getString(IMVoiceAcl))
                .params(OSSAccessKeyId,SPUtils.getInstance().getString(IMVoiceAccessId))
                .params(signature,SPUtils.getInstance().getString(IMVoiceSignature))
                .params(key,SPUtils.getInstance().getString(IMVoiceDir)+"/"+ flieName)
                .params(status,"200")
                .params(Disposition,"inline;filename="+flieName)
                .params("file",file,flieName,new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if(updateCallback !=null){
                    // Voice results go to UpdateVoiceSucess rather than UpdateSucess.
                    updateCallback.UpdateVoiceSucess(SPUtils.getInstance().getString(IMVoiceUrl)+"/"+SPUtils.getInstance().getString(IMVoiceDir)+"/"+flieName,msgId);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors here produce no toast and no listener call.
                super.onError(e);
            }
        });

    }


    /**
     * Fetches the JJW credential set from a second endpoint; with sta true it then retries the
     * upload through UpdateJJWOSS.
     */
    public void RequestJJWFileUploadDate(boolean sta,String path, int id, String msgId){
        String  url = "https://userapi.upload.example//api/FileUpload/GetJJWFileUploadDate";
        EasyHttp.get(url).execute(new AppCallBack<String>(){
            @Override
            public void onSuccess(String response) {
                LogUtils.d("阿里云oss");
                RequestSecurInfo requestSecurInfo = GsonUtils.toBean(response,RequestSecurInfo.class);
                // If the response parses to null or has no data list, the stored credentials stay unchanged and the
                // pending upload is dropped.
                if(requestSecurInfo == null || requestSecurInfo.getData() == null){
                    return;
                }
                List<RequestSecurInfo.DataBean> beanList =  requestSecurInfo.getData();
                // The mapping differs from the other endpoint: 1 fills the JJWFY keys, 2 the JJWYH
                // keys and 3 the plain JJW keys. getJJWOverTime and UpdateJJWImage use the same
                // id-to-group mapping, so all three must change together. A repeated scenetype
                // overwrites the earlier entry.
                for(int i =0;i<beanList.size();i++){
                    if(beanList.get(i).getScenetype() == 1){
                        SPUtils.getInstance().put(ImageJJWFYAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(ImageJJWFYPolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(ImageJJWFYSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(ImageJJWFYUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(ImageJJWFYAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(ImageJJWFYDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(ImageJJWFYExpire,beanList.get(i).getExpire());
                    }else if(beanList.get(i).getScenetype() ==2){
                        SPUtils.getInstance().put(ImageJJWYHAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(ImageJJWYHPolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(ImageJJWYHSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(ImageJJWYHUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(ImageJJWYHAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(ImageJJWYHDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(ImageJJWYHExpire,beanList.get(i).getExpire());
                    }else if(beanList.get(i).getScenetype() ==3){
                        SPUtils.getInstance().put(ImageJJWAccessId,beanList.get(i).getAccessid());
                        SPUtils.getInstance().put(ImageJJWPolicy,beanList.get(i).getPolicy());
                        SPUtils.getInstance().put(ImageJJWSignature,beanList.get(i).getSignature());
                        SPUtils.getInstance().put(ImageJJWUrl,beanList.get(i).getHost());
                        SPUtils.getInstance().put(ImageJJWAcl,beanList.get(i).getAcl());
                        SPUtils.getInstance().put(ImageJJWDir,beanList.get(i).getDir());
                        SPUtils.getInstance().put(ImageJJWExpire,beanList.get(i).getExpire());
                    }
                }
                // The retry runs only after the keys are written, and only when the credentials for
                // id are now valid. It goes back through UpdateJJWOSS, which rechecks the expiry.
                if(sta && getJJWOverTime(id) > TimeUtils.getNowMills()/1000){
                    UpdateJJWOSS(path,id,msgId);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure nothing is stored, and the pending upload is not attempted.
                super.onError(e);
            }
        });
    }


    /**
     * Dialog form; msgId is empty.
     */
    public BaseAppRepository UpdateJJWOSS(String path,int id,Dialog dialog ){
        UpdateJJWOSS(path,id,dialog,"");
        return this;
    }

    /**
     * This form has no dialog. msgId is passed through a refresh but never reaches the success
     * callback, which takes only the URL.
     */
    public BaseAppRepository UpdateJJWOSS(String path,int id,String msgId){
        UpdateJJWOSS(path,id,null,msgId);
        return this;
    }

    /**
     * All three ids share one upload method. Unexpired credentials upload immediately; otherwise a
     * refresh runs, and its retry comes back here.
     */
    private void UpdateJJWOSS(String path,int id,Dialog dialog,String msgId){
        long overTime = getJJWOverTime(id);
        long now = TimeUtils.getNowMills()/1000;
        if(overTime > now){
            UpdateJJWImage(path,dialog,id);
        }else{
            RequestJJWFileUploadDate(true,path,id,msgId);
        }
    }

    private long getOverTime(int id){
        // Ids 2 and 3 each pick their own expiry key; every other id, including 1, reads
        // ImageExpire.
        return SPUtils.getInstance().getLong(id == 2 ? IMImageExpire : id == 3 ? IMVoiceExpire : ImageExpire);
    }

    /**
     * Unknown ids return 0, which is never later than now. For example, id 4 reads expiry 0, so
     * UpdateJJWOSS triggers a fetch; 0 > now is still false afterwards, so no upload follows.
     */
    private long getJJWOverTime(int id){
        if(id == 1) {
            return SPUtils.getInstance().getLong(ImageJJWFYExpire);
        }else if(id == 2){
            return SPUtils.getInstance().getLong(ImageJJWYHExpire);
        }else if(id == 3){
            return SPUtils.getInstance().getLong(ImageJJWExpire);
        }
        return 0;
    }

    /**
     * The ...Key locals hold the SPUtils key names for policy, acl, access id, signature, host and
     * dir that belong to the given id.
     */
    private void UpdateJJWImage(String path,Dialog dialog,int id){
        String policyKey,aclKey,accessIdKey,signatureKey,urlKey,dirKey;
        if(id == 1){
            policyKey = ImageJJWFYPolicy;
            aclKey = ImageJJWFYAcl;
            accessIdKey = ImageJJWFYAccessId;
            signatureKey = ImageJJWFYSignature;
            urlKey = ImageJJWFYUrl;
            dirKey = ImageJJWFYDir;
        }else if(id == 2){
            policyKey = ImageJJWYHPolicy;
            aclKey = ImageJJWYHAcl;
            accessIdKey = ImageJJWYHAccessId;
            signatureKey = ImageJJWYHSignature;
            urlKey = ImageJJWYHUrl;
            dirKey = ImageJJWYHDir;
        }else if(id == 3){
            policyKey = ImageJJWPolicy;
            aclKey = ImageJJWAcl;
            accessIdKey = ImageJJWAccessId;
            signatureKey = ImageJJWSignature;
            urlKey = ImageJJWUrl;
            dirKey = ImageJJWDir;
        }else{
            policyKey = "";
            aclKey = "";
            accessIdKey = "";
            signatureKey = "";
            urlKey = "";
            dirKey = "";
        }
        File file = new File(path);
        // Object name is current millis plus the file's extension, used for both the key field and
        // the reported URL.
        String flieName = TimeUtils.getNowMills()+"."+ FileUtils.getFileExtension(path);
        EasyHttp.post(SPUtils.getInstance().getString(urlKey))
                .params(policy,SPUtils.getInstance().getString(policyKey))
                .params(acl,SPUtils.getInstance().getString(aclKey))
                .params(OSSAccessKeyId,SPUtils.getInstance().getString(accessIdKey))
                .params(signature,SPUtils.getInstance().getString(signatureKey))
                .params(key,SPUtils.getInstance().getString(dirKey)+"/"+ flieName)
                .params(status,"200")
                .params(Disposition,"inline;filename="+flieName)
                .params("file",file,flieName,new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }).execute(new AppCallBack<String>(dialog) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if(updateCallback !=null){
                    // The URL is built from the same urlKey and dirKey chosen above, joined with
                    // the generated name.
                    updateCallback.UpdateSucess(SPUtils.getInstance().getString(urlKey)+"/"+SPUtils.getInstance().getString(dirKey)+"/"+flieName);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Unlike the other upload paths, a failure here notifies imageUpdateError before
                // showing the toast.
                if(imageUpdateError!=null){
                    imageUpdateError.imageUpdateError();
                }
                ToastUtils.showShort("上传图片失败   "+e.getMessage());
            }
        });

    }
}
