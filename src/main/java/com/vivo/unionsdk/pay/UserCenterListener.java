package com.vivo.unionsdk.pay;

/**
 * 账号状态回调
 */
public interface UserCenterListener {
	/**
	 * 登录成功
	 * @param userName 用户名
	 * @param openId 用户唯一标识
	 * @param authToken 登录令牌
	 */
	void onVivoAccountLogin(String userName, String openId, String authToken);

	/**
	 * 退出登录
	 * @param code 退出原因
	 */
	void onVivoAccountLogout(int code);

	/**取消登录*/
	void onVivoAccountLoginCancel();
}
