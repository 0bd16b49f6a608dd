/*
 * Static facade over the object returned by com.vivo.unionsdk.k.s.g(). initSdk calls j on that
 * object directly, and every other method calls a() on it and passes its arguments on unchanged.
 * login and the two payment methods return early when a boolean check on g() is true, and
 * reportEvent forwards only when its check is false, so a blocked call ends silently with no
 * result.
 */
package com.vivo.unionsdk.pay;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.z.d_2;
import com.vivo.unionsdk.z.o;
import com.vivo.unionsdk.z.q;

import java.util.List;

/**
 * 静态入口，各方法转发到SDK管理单例
 */
public class UnionSdkApi {
	
	public static void exit(Activity activity, PayListener exitListener) {
		com.vivo.unionsdk.k.s.g().a().b(activity, exitListener);
	}
	
	public static void initSdk(Context context, String gameName, 
			boolean debug, InitCallback initCallback){
		com.vivo.unionsdk.k.s.g().j(context, gameName, debug, initCallback);
	}
	
	public static void login(Activity activity){
		// When b() is true the login request is dropped, with no return value or exception to tell
		// the caller.
		if (com.vivo.unionsdk.k.s.g().b()) {
			return;
		}
		com.vivo.unionsdk.k.s.g().a().f(activity);
	}
	
	/**
	 * Uses the same guard as e, but also forwards sdkUserType and calls h instead of d.
	 */
	public static void d(Activity activity, q payInfo,
			o payCallback, int sdkUserType) {
		if (com.vivo.unionsdk.k.s.g().c()) {
			return;
		}
		com.vivo.unionsdk.k.s.g().a().h(activity, payInfo, payCallback, sdkUserType);
	}
	
	public static void e(Activity activity, q payInfo,
			o payCallback) {
		if (com.vivo.unionsdk.k.s.g().c()) {
			return;
		}
		com.vivo.unionsdk.k.s.g().a().d(activity, payInfo, payCallback);
	}
	
	public static void f(String cpOrderNumber) {
		com.vivo.unionsdk.k.s.g().a().e(cpOrderNumber);
	}
	
	public static void registerAccountListener(Activity activity, 
			UserCenterListener userCenterListener) {
		com.vivo.unionsdk.k.s.g().a().i(activity, userCenterListener);
	}

	public static void reportEvent(Context context, d_2 eventInfo) {
		if (!com.vivo.unionsdk.k.s.g().f()) {
			com.vivo.unionsdk.k.s.g().a().j(context, eventInfo);
		}
	}

	public static void setTopicSubscription(List topics, boolean isSubscribe) {
		com.vivo.unionsdk.k.s.g().a().a(topics, isSubscribe);
	}

	public static void reportRoleInfo(PlayerDataListener roleInfo) {
		com.vivo.unionsdk.k.s.g().a().c(roleInfo);
	}
}
