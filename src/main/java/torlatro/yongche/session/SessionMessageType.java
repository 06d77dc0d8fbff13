/*
 * Enum of session message kinds, each carrying a string value.
 */
package torlatro.yongche.session;

/**
 * 会话消息类型
 */
public enum SessionMessageType {
	/**
	 * 聊天
	 */
	TYPE_CHAT("chat"),
	/**
	 * 会话请求
	 */
	TYPE_REQUEST("request"),
	TYPE_TOSETTING("to_setting"),
	TYPE_TO_DRIVER_ORDER("to_driver_order"),
	TYPE_TO_PASSENGER_ORDER("to_passenger_order"),

	/**
	 * Its value is the empty string.
	 */
	TYPE_H5(""),
	/**
	 * 系统消息
	 */
	TYPE_SYSTEM_MSG("system_msg");
	/**
	 * Package-private with no getter, so it is read only from this package.
	 */
	String value;

	SessionMessageType(String value) {
		this.value = value;
	}

}
