/*
 * Login provider that answers a login-parameter request by passing the SDK callback the device
 * type and the stored device id.
 */
package com.cyveria.ribanuserpayment;

import android.app.Activity;

import com.cyveria.base.NDatabase;
import com.cyveria.base.userpayment.QuavevelClientLoginParams;
import com.cyveria.base.userpayment.QuavevelILogin;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginProvider implements QuavevelILogin {
	/**
	 * Fixed device type sent with every set of login parameters.
	 */
	public static final String deviceType = QuavevelStrings.DEVICE;

	@Override
	public final void ribaninit(Activity activity, NDatabase database) {
		ArrayList list = new ArrayList();
		ArrayList list1 = new ArrayList();
		ArrayList list2 = new ArrayList();
		HashMap hashMap = new HashMap();
	}

	@Override
	public final void ribangetLoginParams(CyveRiaCallback sdkCallback) {
		HashMap<String, String> hashMap = new HashMap<>();
		// The device id comes from UserPaymentState's static info, which must be loaded before
		// login parameters are requested.
		hashMap.put(
				QuavevelStrings.device_id,
				UserPaymentState.instance.getStaticInfo().deviceid);
		HashMap hashMap2 = new HashMap();
		hashMap2.put("dispose", "hqpel");
		hashMap2.put("metadata", "rngs");
		// Only the map holding the device id is passed to the callback; hashMap2 goes nowhere.
		sdkCallback.success(new QuavevelClientLoginParams(deviceType, hashMap));
		ArrayList list = new ArrayList();
		ListUtil.addDoublePair(906, list, 880);
		ListUtil.addDoublePair(219, list, 801);
		ListUtil.addDoublePair(953, list, 447);
	}
}
