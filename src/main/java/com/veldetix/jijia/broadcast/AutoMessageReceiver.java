/*
 * Listens for incoming SMS broadcasts, rebuilds each message from its raw PDUs and looks for a
 * body containing both "吉家网" and "验证码". From the first such body it takes the first digit run with
 * getNumbers, checks it with isNumeric, and rebroadcasts it within this app's package. Work stops
 * after the first code is sent, so later messages in the same broadcast are never examined.
 */
package com.veldetix.jijia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoMessageReceiver extends BroadcastReceiver {
    //Action
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Serves both as the action of the outgoing broadcast and as the key of the extra that carries
     * the code.
     */
    public static final String SMS_CODE = "com.veldetix.jijia.smscode";



    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (SMS_RECEIVED_ACTION.equals(intent.getAction())){
//            取出intent短信里面的可选附加数据集合
            Bundle bundle = intent.getExtras();
//            判断短信附加数据不为空
            if (bundle !=null){
//                获取Object[]数组类型的data数据
                Object[] obj= (Object[]) bundle.get("pdus");
//                判断得到的Object数据不为空
                if (obj!=null && obj.length>0){
//                    创建保存短信信息的SmsMessage[]的集合
                    SmsMessage[] messages = new SmsMessage[obj.length];
                    // Every PDU is converted before any body is inspected.
                    for (int i=0,len =messages.length;i<len;i++){
//                        把Object数据转成byte[]类型
                        byte[] pdu= (byte[]) obj[i];
//                        创建SmsMessage
                        messages[i]=SmsMessage.createFromPdu(pdu);
                    }
                    for (SmsMessage msg:messages){
//                        短信内容
                        String messageBody = msg.getMessageBody();
//                        获取短信发送方的tel
                        String tel =msg.getOriginatingAddress();
                        // Both keywords must be present; a body with only one of them, or no body,
                        // is skipped.
                        if (TextUtils.isEmpty(messageBody) || !(messageBody.contains("吉家网") && messageBody.contains("验证码"))){
                            continue;
                        }
                        // The first digit run wins, so a body such as "验证码为482913，5分钟内有效" yields
                        // "482913", while digits placed before the code would be taken instead.
                        String numbers = getNumbers(messageBody);
                        if (TextUtils.isEmpty(numbers) || !isNumeric(numbers)){
                            continue;
                        }
                        Intent cintent = new Intent(SMS_CODE);
                        // Limits delivery to receivers inside this app's own package.
                        cintent.setPackage(context.getPackageName());
                        cintent.putExtra(SMS_CODE,numbers);
                        context.sendBroadcast(cintent);
                        // Returning here means at most one code is broadcast per received SMS
                        // batch.
                        return;

                    }
                }


            }
        }
    }

    /**
     * Uses \d, which without the UNICODE_CHARACTER_CLASS flag matches only ASCII 0-9; returns ""
     * when the content has no digit.
     */
    public String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * matches() requires the whole string to fit, and "[0-9]*" also accepts "", so an empty string
     * returns true; the caller's isEmpty check handles that case.
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
}
