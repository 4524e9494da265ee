/*
 * Singleton that implements the second-provider contract with empty bodies, so every call,
 * including applicationInit from MyApplication, returns at once. Tmone, goodItem and addPayCode
 * are static and so are shared by every caller. payInterface is never assigned, so no payment
 * result ever comes back from this class.
 */
package com.dorvitia.tool;

import android.content.Context;

import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.mypay.OtherSDKPayInterface;

public class OtherSDKPay implements OtherSDKPayInterface {
    public Context context;
    public int payId;
    public static float[] Tmone;
    public static String[] goodItem;
    public static int addPayCode = 0;

    String MZappid = "";
    String MZappkey = "";
    String MZAppSecret = "";
    String mUid;
    MymmPayInterFace payInterface;

    /**
     * Lazily creates one instance. Because instance is public, callers can also replace it
     * directly.
     */
    public static OtherSDKPay getInstance() {
        if (instance == null) {
            instance = new OtherSDKPay();
        }
        return instance;
    }

    public static OtherSDKPay instance;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initAndUad(Context context) {

    }

    

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void exitGame() {
     }

   
    /**
     * Receives the Application from MyApplication.onCreate, before any Activity exists.
     */
    @Override
    public void applicationInit(Context context) {

    }


    @Override
    public void toastShow(String str) {
     }

      @Override
    public void pay(int n, MymmPayInterFace payInterface) {

    }
}
