/*
 * Builds and sends WeChat Open SDK requests: opening a mini program, asking for OAuth login, and
 * sharing a mini-program card or web page to a chat or to Moments. The share methods set the
 * static type and prgDialog, build a WXMediaMessage, then attach a JPEG thumbnail taken from a
 * bundled drawable or from an image downloaded with EasyHttp. They finish with a SendMessageToWX
 * request whose scene comes from seltype. The download callbacks read prgDialog when they run, so
 * prgDialog must already exist before progressShow or downloadImg is called. A later share call
 * replaces the dialog the earlier callbacks will dismiss.
 */
package com.veldetix.jijia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldetix.jijia.JiJiaAppliction;
import com.veldetix.jijia.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class WXUtils {
    /**
     * Each share call creates a new instance from the caller's context; progressShow and every
     * download callback show or dismiss whichever instance is stored here at that moment.
     */
    public static ProgressDialog prgDialog;
    public static int  type;//分享类型,分享小程序 1，分享网页2
    /**
     * Passed to downloadImg as wxType; it selects the uncropped 350x280 quality-100 thumbnail and
     * the default picture as the fallback image.
     */
    public static final int MINIPROGRAMOBJ=1;
    public static final int WXWEBPAGEOBJECT=2;
    //调用微信小程序
    public static void launchWXMiniProgram(String path) {
        IWXAPI api = WXUtils.CreatWXAPI();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; // 填小程序原始id
        if(!TextUtils.isEmpty(path)){
            req.path = path;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //创建微信api
    public static IWXAPI CreatWXAPI(){
        // Uses the app id from resources, but unlike loginByWX it passes no signature-check flag
        // and does not call registerApp.
        return WXAPIFactory.createWXAPI(JiJiaAppliction.getInstance(), JiJiaAppliction.getInstance().getString(R.string.wx_aapid));
    }
    public static  void loginByWX(){
        // The true flag turns on the SDK's signature check, and registerApp runs before the
        // install check and sendReq.
        final IWXAPI api = WXAPIFactory.createWXAPI(JiJiaAppliction.getInstance(), JiJiaAppliction.getInstance().getString(R.string.wx_aapid), true);
        api.registerApp(JiJiaAppliction.getInstance().getString(R.string.wx_aapid));
        if (!api.isWXAppInstalled()) {
            CommonUtil.SetToast();
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        // sendReq only hands the auth request to WeChat; no result comes back through this method.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
    //分享到好友，朋友圈
    private static Bitmap bitmap;
    /**
     * seltype chooses both the media object and the scene; type is set to MINIPROGRAMOBJ even when
     * share_friend builds a web-page object.
     */
    public static void  shareWX(int CityID, int INFOTYPE,int INFOID ,String URLTITLE,String URLCONTENT,
                                 String URLICON,int seltype,String url,Context context,String minid) {
        //分享小程序类型为 1
        type=MINIPROGRAMOBJ;
        // The dialog is only shown when an icon URL has to be downloaded; the bundled-image path
        // never shows it.
        prgDialog=new ProgressDialog(context,5);
        prgDialog.setMessage("正在跳转，请稍后...");
        final IWXAPI api = CreatWXAPI();
        // Returning here happens before progressShow, so no dialog is left on screen.
        if (!api.isWXAppInstalled()) {
            CommonUtil.SetToast();
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        WXMediaMessage.IMediaObject mediaObject=null;
        if (seltype==R.id.share_wx){
            WXMiniProgramObject miniProgramObj=new WXMiniProgramObject();
            mediaObject = miniProgramObj;
            miniProgramObj.webpageUrl=url; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName="YOUR_MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id

            // INFOTYPE picks the mini-program page, and any value not listed falls through to the
            // agent page. For example, INFOTYPE 2, INFOID 15 and CityID 3 give
            // "pages/esf/esfDetail?id=15&CityID=3".
            if (INFOTYPE == 2) {
                miniProgramObj.path = "pages/esf/esfDetail?id=" + INFOID + "&CityID=" + CityID;
            } else if (INFOTYPE == 3) {
                miniProgramObj.path = "pages/czf/czfDetail?id=" + INFOID + "&CityID=" + CityID;
            } else if (INFOTYPE == 1) {
                miniProgramObj.path = "pages/building/buildInfo?ID=" + INFOID + "&CityID=" + CityID;
            } else if (INFOTYPE == 5) {
                miniProgramObj.path = "pages/newhouse/newhouseInfo?id=" + INFOID + "&CityID=" + CityID;
            }else if (INFOTYPE == 6) {
                // minid is concatenated as is, so a null minid becomes the text "m=null".
                miniProgramObj.path = "pages/newhousetype/newhouseType?id=" + INFOID+"&m="+minid + "&CityID=" + CityID;
            } else {
                miniProgramObj.path = "pages/agent/agentIndex?agentID=" + INFOID + "&CityID=" + CityID;
            }
        }else if (seltype == R.id.share_friend){
            WXWebpageObject webpage = new WXWebpageObject();
            mediaObject = webpage;
            webpage.webpageUrl = url;
        }
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = URLTITLE;
        msg.description=URLCONTENT;
        if (!TextUtils.isEmpty(URLICON)){
            // downloadImg's callbacks are responsible for dismissing this dialog after the share
            // request is sent or the fallback image is used.
            progressShow();
            downloadImg(URLICON,seltype,api,msg,type);

        }
        else{
            // The bundled image is sent unscaled, at JPEG quality 100 for a chat and 50 for
            // Moments.
            Bitmap bitmap = ((BitmapDrawable) JiJiaAppliction.getInstance().getResources().getDrawable(R.mipmap.ic_big_pic_default)).getBitmap();
            //压缩图片
            ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
            try{
                if (seltype ==R.id.share_wx){
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream);
                }else if(seltype == R.id.share_friend){
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outPutStream);
                }

                byte[] bytes= outPutStream.toByteArray();
                msg.thumbData = bytes;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is "webpage" followed by the current millis, so it differs
                // between calls made in different milliseconds.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                if (seltype==R.id.share_wx){
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }else if (seltype == R.id.share_friend){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }

                // Failures are only printed; nothing tells the caller that the share was not sent.
                api.sendReq(req);

            }catch (Exception e){
                e.printStackTrace();
            }finally {
                try {
                    outPutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * Saves the image under "pic.jpg". On completion it decodes, resizes, compresses and sends the
     * image. On error it sends a bundled image instead, so every outcome still sends a request
     * unless an exception is caught.
     */
    private static void downloadImg(String URL, final int seltype, final IWXAPI api, final WXMediaMessage msg,final int wxType) {
        EasyHttp.downLoad(URL)
                .saveName("pic.jpg")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                        // The dialog is dismissed as soon as the bytes are in, before the bitmap
                        // has been decoded.
                        if(done){
                            prgDialog.dismiss();
                        }
                    }

                    @Override
                    public void onStart() {
                        // Shows the shared dialog again even though the share method has already
                        // shown it.
                        progressShow();
                    }

                    @Override
                    public void onComplete(String s) {
                        FileInputStream fis = null;
                        Bitmap thumbBmp=null;
                        try{

                            // A missing file leaves fis null, and a null decode result is sent on
                            // to onError below.
                            fis = new FileInputStream(s);
                        }catch (FileNotFoundException e){
                            e.printStackTrace();
                        }
                        Bitmap   bmp = BitmapFactory.decodeStream(fis);
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bmp == null) {
                            // Reuses the fallback path with a null exception; onError never reads
                            // its argument.
                            onError(null);
                            return;
                        }
                        if (seltype==R.id.share_wx){
                                //微信缩略图处理
                            if(wxType==MINIPROGRAMOBJ){
                                // A mini-program card keeps its aspect ratio free and is scaled to
                                // 350x280. A web page is first cropped to a centred square, so an
                                // 800x600 image becomes 600x600 and then 200x200.
                                thumbBmp = Bitmap.createScaledBitmap(bmp,350, 280, true);
                            }else{
                                bmp = ImageCrop(bmp,true);
                                thumbBmp = Bitmap.createScaledBitmap(bmp,200, 200, true);
                            }

                        }else if (seltype==R.id.share_friend) {
                            bmp = ImageCrop(bmp,true);
                            //微信缩略图处理
                            thumbBmp = Bitmap.createScaledBitmap(bmp,200, 200, true);
                        }
                        // If seltype matches neither id, thumbBmp stays null and the compress call
                        // throws. The catch below absorbs it, and no request is sent.
                        ByteArrayOutputStream outPutStream = null;
                        try {
                            outPutStream = new ByteArrayOutputStream();
                            //压缩图片
                            if (seltype==R.id.share_wx){
                                if(wxType==MINIPROGRAMOBJ){
                                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream);
                                }else{
                                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 50 , outPutStream);
                                }

                            }else if(seltype == R.id.share_friend){
                                thumbBmp.compress(Bitmap.CompressFormat.JPEG, 50, outPutStream);
                            }
                            byte[] bytes = outPutStream.toByteArray();
                            msg.thumbData = bytes;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            if (seltype==R.id.share_wx){
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            }else if (seltype == R.id.share_friend){
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }

                            api.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                outPutStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Dismissing in the inner finally runs whether or not closing the
                                // stream failed.
                                prgDialog.dismiss();
                            }
                        }
                        if(prgDialog.isShowing()){
                            prgDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        int intImge;
                        // wxType, not seltype, chooses the fallback drawable: the default picture
                        // for a mini-program card and the share logo for a web page. Neither is
                        // scaled.
                        if(wxType==MINIPROGRAMOBJ){
                            intImge=R.mipmap.ic_big_pic_default;
                        }else {
                            intImge=R.mipmap.share_logo;
                        }
                        Bitmap bitmap = ((BitmapDrawable) JiJiaAppliction.getInstance().getResources().getDrawable(intImge)).getBitmap();
                        //压缩图片
                        ByteArrayOutputStream  outPutStream = new ByteArrayOutputStream();
                        try {
                            // This uses the same quality rule as onComplete: 100 only for a chat
                            // mini-program card, and 50 otherwise.
                            if (seltype ==R.id.share_wx){
                                if(wxType==MINIPROGRAMOBJ){
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream);
                                }else{
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outPutStream);
                                }

                            }else if(seltype == R.id.share_friend){
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outPutStream);
                            }
                            byte[] bytes= outPutStream.toByteArray();
                            msg.thumbData = bytes;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            if (seltype==R.id.share_wx){
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            }else if (seltype == R.id.share_friend){
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }

                            api.sendReq(req);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }finally {
                            try {
                                outPutStream.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }finally {
                                prgDialog.dismiss();
                            }
                        }
                        if(prgDialog.isShowing()){
                            prgDialog.dismiss();
                        }
                    }
                });

    }
    private static String buildTransaction(final String type) {
        // A null type gives only the millis digits; otherwise the prefix is glued directly in
        // front of them.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
 //分享加加网页
    public static void  shareJIJIA(String url,int seltype,String URLTITLE, String URLCONTENT, String URLICON, Context context){
        // Setting WXWEBPAGEOBJECT makes a downloaded icon go through the square crop and the
        // 200x200 quality-50 thumbnail, even for a chat share.
        type=WXWEBPAGEOBJECT;
        prgDialog=new ProgressDialog(context,5);
        prgDialog.setMessage("正在跳转，请稍后...");
        IWXAPI api = CreatWXAPI();
        if (!api.isWXAppInstalled()) {
            CommonUtil.SetToast();
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = URLTITLE;
        msg.description=URLCONTENT;
        if (!TextUtils.isEmpty(URLICON)){
            progressShow();
            // The value "jijia" means the bundled logo is used without any download. The dialog
            // shown just above is dismissed straight away.
            if(URLICON.equals("jijia")){
                if(prgDialog.isShowing()){
                    prgDialog.dismiss();
                }
                showJiJiaLogo(seltype, api, msg);

            }else{
                downloadImg(URLICON,seltype,api,msg,type);
            }

        }
        else{
            // With no icon, the logo is used for both scenes, with no progress dialog.
            showJiJiaLogo(seltype, api, msg);

        }

    }

    /**
     * Shows the dialog first, then widens its window to the full width and wraps its height to the
     * content.
     */
    private static void progressShow() {
        prgDialog.show();
        WindowManager.LayoutParams params =prgDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height =WindowManager.LayoutParams.WRAP_CONTENT;
        prgDialog.getWindow().setAttributes(params);
    }

    /**
     * The logo is compressed at quality 50 whatever the scene, and it is not scaled. If seltype
     * matches neither id, the scene is left unset.
     */
    private static void showJiJiaLogo(int seltype, IWXAPI api, WXMediaMessage msg) {
        Bitmap bitmap = ((BitmapDrawable) JiJiaAppliction.getInstance().getResources().getDrawable(R.mipmap.share_logo)).getBitmap();
        ByteArrayOutputStream  outPutStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outPutStream);
            byte[] bytes= outPutStream.toByteArray();
            msg.thumbData = bytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            if (seltype==R.id.share_wx){
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }else if (seltype == R.id.share_friend){
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            api.sendReq(req);
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            try {
                outPutStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

    }

    //将图片居中裁剪为正方形，profession为true时回收原图
    public static Bitmap ImageCrop(Bitmap bitmap, boolean profession) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int retX = w > h ? (w - h) / 2 : 0;
        int retY = w > h ? 0 : (h - w) / 2;
        int min=w>h?h:w;
        Bitmap bmp = Bitmap.createBitmap(bitmap, retX, retY, min, min, null, false);
        if (profession) {
            if (bitmap != null) {
                if (!bitmap.equals(bmp) && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        return bmp;
    }
}
