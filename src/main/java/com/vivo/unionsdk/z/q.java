package com.vivo.unionsdk.z;

/**
 * 订单对象
 */
public class q {
	/**CP订单号*/
	private String a;
	/**交易号*/
	private String b;
	/**商品价格*/
	private String c;

	/**
	 * 构造订单对象
	 * @param cpOrderNumber CP订单号
	 * @param transNo 交易号
	 * @param productPrice 商品价格
	 */
	public q(String cpOrderNumber, String transNo, String productPrice) {
		// The field letters don't match the getters: p() returns a, u() returns b and s() returns
		// c.
		this.a = cpOrderNumber;
		this.b = transNo;
		this.c = productPrice;
	}

	/**
	 * 获取CP订单号
	 * @return CP订单号
	 */
	public String p() {
		return a;
	}

	/**
	 * 获取商品价格
	 * @return 商品价格
	 */
	public String s() {
		return c;
	}

	/**
	 * 获取交易号
	 * @return 交易号
	 */
	public String u() {
		return b;
	}
}
