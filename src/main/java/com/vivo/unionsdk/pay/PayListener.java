package com.vivo.unionsdk.pay;

/**
 * 退出游戏回调
 */
public interface PayListener {
	/**确认退出*/
	void onExitConfirm();

	/**取消退出*/
	void onExitCancel();
}
