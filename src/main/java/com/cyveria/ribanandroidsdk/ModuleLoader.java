/*
 * Creates each listed module class by reflection and calls ribaninit on it with the activity,
 * database and static info, in array order. A class that is missing from the build is logged and
 * skipped, so each module is optional.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.VMTransferItems;
import com.cyveria.base.util.QuavevelStrings;

public abstract class ModuleLoader {

    public final static String[] moduleClassNames = {"com.cyveria.ribanfirebase.QuavevelFirebaseMainQuavevelModule",QuavevelStrings.firebase_main_module,QuavevelStrings.facebook_upload_logger,"com.cyveria.ribanfacebook.QuavevelFacebookShareImpl",QuavevelStrings.facebook_share_impl};

    public static void initModules(Activity activity, NDatabase database, QuavevelStaticInfo staticInfo) {
        // Modules start in array order; a later module's ribaninit runs after every earlier one
        // has returned.
        for (String className: ModuleLoader.moduleClassNames) {
            try {
                Class factoryClass = Class.forName(className);
                Log.d(QuavevelAndroidSDK.TAG, QuavevelStrings.model_factory_class_found + className);
                // newInstance needs an accessible no-argument constructor. A ClassCastException,
                // or any runtime exception thrown from ribaninit, is not caught here and ends the
                // loop.
                VMTransferItems itemsStore = (VMTransferItems) factoryClass.newInstance();
                itemsStore.ribaninit(activity,database,staticInfo);
            } catch (ClassNotFoundException e) {
                Log.d(QuavevelAndroidSDK.TAG, QuavevelStrings.model_factory_class_not_found + className);
            } catch (IllegalAccessException e) {
                Log.e(QuavevelAndroidSDK.TAG, QuavevelStrings.model_factory_illegal_access + className);
            } catch (InstantiationException e) {
                Log.e(QuavevelAndroidSDK.TAG, QuavevelStrings.model_factory_instantiation + className);
            }
        }
    }
}
