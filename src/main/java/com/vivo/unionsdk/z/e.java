package com.vivo.unionsdk.z;

/**
 * 订单信息对象
 */
public class e {
	/**
	 * 交易状态枚举值
	 */
	public enum b_2 {
		/**交易成功*/
		PAY_SUCCESS(0),
		/**交易失败*/
		PAY_FAILED(1),
		/**查询失败*/
		QUERY_FAILED(2),
		/**未处理*/
		PAY_UNTREATED(3);
		
		private int f;
		
		b_2(int f) {
			this.f = f;
		}
	}
	
	/**CP订单号*/
	private String a;
	private int g;
	/**交易号*/
	private String b;
	/**商品价格*/
	private String c;
	/**交易状态*/
	private b_2 f;
	/**协议号*/
	private String e_3;
	private String d;

	/**
	 * 根据Builder构建对象
	 * @param builder 构建对象的Builder
	 * */
	public e(a_2 builder) {
		// Fields are crossed on purpose: builder.d is the status, builder.f the agreement number
		// and builder.e_3 the extra info. Keep this mapping when renaming.
		this.a = builder.a;
		this.b = builder.b;
		this.c = builder.c;
		this.f = builder.d;
		this.e_3 = builder.f;
		this.d = builder.e_3;
		this.g = builder.g;
	}
	
	/**
	 * 构建订单信息对象，参数为null时返回null
	 * @param payRequest 订单对象
	 * */
	public static e a(q payRequest) {
		if (payRequest == null) {
			return null;
		} else {
			return new a_2(payRequest.p(), 
					payRequest.u(), 
					payRequest.s())
					.i();
		}
	}

	/**
	 * 获取CP订单号
	 * @return CP订单号
	 */
	public String b() {
		return a;
	}

	/**
	 * Returns the code set through a_2.m(); it is 0 unless that setter was used.
	 */
	public int c() {
		return g;
	}

	/**
	 * 获取交易号
	 * @return 交易号
	 */
	public String d() {
		return b;
	}

	@Override
	public String toString() {
		// The code g, the extra info d and the status f are not part of this text.
		return "CpOrderNumber:" + a + "\nTransNo:" + b
				+ "\nProductPrice:" + c
				+ "\nAgreementNo:" + e_3;
	}
	
	/**
	 * 构造器
	 */
	public static class a_2 {
		private String a;
		private int g;
		private String b;
		private String c;
		private b_2 d;
		private String f;
		private String e_3;
		
		/**
		 * 构造Builder
		 * */
		public a_2() {
			super();
		}
		
		/**
		 * 构造Builder
		 * @param cpOrderNumber CP订单号
		 * @param transNo 交易号
		 * @param productPrice 商品价格
		 * */
		public a_2(String cpOrderNumber, String transNo, String productPrice) {
			this.a = cpOrderNumber;
			this.b = transNo;
			this.c = productPrice;
			this.d = b_2.PAY_UNTREATED;
		}

		/**
		 * 设置协议号
		 * @param agreementNo 协议号
		 * @return Builder 本身，可链式操作
		 */
		public a_2 h(String agreementNo) {
			this.f = agreementNo;
			return this;
		}
		
		/**
		 * 构造订单信息对象
		 * @return 构造完成的订单信息对象
		 */
		public e i() {
			return new e(this);
		}

		/**
		 * The extra info ends up in field d of the built object, not e_3.
		 */
		public a_2 j(String extraInfo) {
			this.e_3 = extraInfo;
			return this;
		}
		
		/**
		 * 设置CP订单号
		 * @param cpOrderNumber CP订单号
		 * @return Builder 本身，可链式操作
		 */
		public a_2 k(String cpOrderNumber) {
			this.a = cpOrderNumber;
			return this;
		}
		
		/**
		 * 设置商品价格
		 * @param productPrice 商品价格
		 * @return Builder 本身，可链式操作
		 */
		public a_2 l(String productPrice) {
			this.c = productPrice;
			return this;
		}
		
		public a_2 m(int code) {
			this.g = code;
			return this;
		}
		
		/**
		 * 设置交易号
		 * @param transNo 交易号
		 * @return Builder 本身，可链式操作
		 */
		public a_2 n(String transNo) {
			this.b = transNo;
			return this;
		}
	}
}
