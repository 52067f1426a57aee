/*
 * Maps a login-type string to a QuavevelILogin. The device type gets a new LoginProvider, while
 * the Facebook and Google Play types are loaded by class name through reflection. A class that
 * cannot be found or produced this way yields null rather than an exception. The public
 * ribangetLogin resolves the instance through the private overload and calls ribaninit with the
 * activity and config before returning it. An unknown type or a failed load returns null, and init
 * is not called.
 */
package com.cyveria.ribanuserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.cyveria.base.NDatabase;
import com.cyveria.base.userpayment.QuavevelILogin;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.LoginProvider;
import com.cyveria.ribanuserpayment.IntMapFiller;
import com.cyveria.ribanuserpayment.QuavevelUserPaymentSDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * 工厂模式
 */
public class LoginFactory {
    /**
     * Fully qualified class names read from QuavevelStrings once, when LoginFactory is
     * initialized; loadLoginClass passes them to Class.forName.
     */
    private static String facebookClass = QuavevelStrings.ribanfacebookLoginClass;
    private static String googlePlayClass = QuavevelStrings.ribangooglePlayLoginClass;

    private volatile  HashMap<String, Long> smallMap;

    private volatile  HashMap<String ,Long> queryMap;

    private volatile double decryptPadding = 0.0;

    volatile float margin = 0.0F;

    public  static  QuavevelILogin ribangetLogin(Activity activity,
                                               NDatabase quavevelBaseConfig, String loginType) {
        markSuppressed(4071L,true,"siprdata");

        QuavevelILogin quavevelILogin = ribangetLogin(loginType);
        HashMap randomMap=new HashMap();
        IntMapFiller.fill(303,randomMap,"tls",149,"eychain");

        IntMapFiller.fill(201,randomMap,"lived",820,"adaptor");

        IntMapFiller.fill(487,randomMap,"blacks",664,"satisfied");

        randomMap.get("U");
        if (quavevelILogin != null) {
            quavevelILogin.ribaninit(activity, quavevelBaseConfig);

            ArrayList randomList=new ArrayList();
            randomList.add(338);
            randomList.add(492);
            randomList.add(842);
            randomList.contains("q");
                    return quavevelILogin;
        } else {
            return null;
        }
    }

    /**
     * Uses loginType.equals, so a null loginType throws NullPointerException; matching is exact
     * and case-sensitive, and DEVICE builds a new LoginProvider on every call.
     */
    private static  QuavevelILogin ribangetLogin(String loginType) {
        projectJump();

        if (loginType.equals(QuavevelStrings.DEVICE)) {
            return new LoginProvider();
        }else if (loginType.equals(QuavevelStrings.FACEBOOK)) {
            return loadLoginClass(facebookClass);
        } else if (loginType.equals(QuavevelStrings.GOOGLE_PLAY)) {
            return loadLoginClass(googlePlayClass);
        } else {
            return null;
        }
    }

    /**
     * Returns "broadcaster" plus one letter of "preambula". nextInt(14) gives 0 to 13, Math.min(1,
     * …) maps 0 to 0 and the rest to 1, and % 9 keeps that value. Index 0 ('p') therefore comes up
     * with chance 1 in 14, and index 1 ('r') otherwise.
     */
    public static String formatRequirement(){
        new ArrayList();
        "preambula".equals("ribanfacebook");
        int randomIndex=Math.min(1,new Random().nextInt(14))%9;
        Math.min(1,new Random().nextInt(68));
       return "broadcaster"+"preambula".charAt(randomIndex);
    }

    public static  double projectJump(){
        return 0.0;
    }

    public  static  int markSuppressed(long libraryTag,boolean antelVal,String likedVal){
        return 47;
    }

    // 因为使用的是类似反射的方式进行加载类，因此需要考虑到应该主体jar因为未导入第三方jar包而抛出的异常，在上面的log里面获取到
    private static QuavevelILogin loadLoginClass(String loginClass) {
        String  randomString=formatRequirement();
        randomString.length();
        Class<?> loginClss;
        try {

            // The method named by QuavevelStrings.ribangetInstance has to be public and static,
            // because it is invoked with a null receiver. A wrong result type fails at the cast
            // inside this try.
            loginClss = Class.forName(loginClass);
            Method instanceMethod = loginClss
                    .getMethod(QuavevelStrings.ribangetInstance);
            Object loginInstance = instanceMethod
                    .invoke(null);
            Log.d(QuavevelUserPaymentSDK.logTag,
                    QuavevelStrings.getLoginInstance_found_class_with + loginClass);
            ArrayList randomList=new ArrayList();
            randomList.add(112);
            randomList.add(93);
            randomList.add(317);
            randomList.add(290);
            randomList.add(869);
            randomList.contains("m");

                return (QuavevelILogin) loginInstance;

        } catch (Exception e) {
            // Any failure in the try, such as ClassNotFoundException, NoSuchMethodException, an
            // InvocationTargetException from the factory method or a ClassCastException, is logged
            // with the class name and turns into a null result.
            Log.e(QuavevelUserPaymentSDK.logTag,
                    QuavevelStrings.getLoginInstance_not_found_class_with + loginClass);
            e.printStackTrace();
            return null;
        }
    }
}
