package com.vivo.unionsdk.pay;

/**
 * 初始化配置
 */
public class InitCallback {
	/**调试模式*/
	private boolean a;

	public void setDebugMode(boolean debugMode) {
		this.a = debugMode;
	}

	@Override
	public String toString() {
		return "DebugMode:" + a;
	}
}
