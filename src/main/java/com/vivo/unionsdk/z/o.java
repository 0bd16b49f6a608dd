package com.vivo.unionsdk.z;

/**
 * 支付结果回调
 */
public interface o {
	/**
	 * @param resultCode 支付结果码
	 * @param orderResultInfo 订单信息
	 */
	void a(int resultCode, e orderResultInfo);
}
