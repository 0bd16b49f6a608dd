package com.vivo.unionsdk.z;

/**
 * 事件信息
 */
public class d_2 {
	/**事件名称*/
	private String eventName;
	/**事件参数*/
	private String eventValue;

	/**
	 * @param eventName 事件名称
	 * @param eventValue 事件参数
	 */
	public d_2(String eventName, String eventValue) {
		this.eventName = eventName;
		this.eventValue = eventValue;
	}

	@Override
	public String toString() {
		// One labelled field per line, EventName first, then EventValue.
		return "EventName:" + eventName + "\nEventValue:" + eventValue;
	}
}
