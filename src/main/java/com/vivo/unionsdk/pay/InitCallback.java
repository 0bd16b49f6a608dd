/*
 * Holds a debug-mode flag set by setDebugMode, which toString prints as "DebugMode:true" or
 * "DebugMode:false".
 */
package com.vivo.unionsdk.pay;

/**
 * 初始化配置
 */
public class InitCallback {
	/**调试模式*/
	private boolean debugMode;

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	@Override
	public String toString() {
		return "DebugMode:" + debugMode;
	}
}
