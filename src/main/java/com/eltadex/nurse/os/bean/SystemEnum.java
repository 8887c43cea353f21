/*
 * Groups two nested enums: ErrorQuestion attaches explicit codes 1 and 2 to its constants, while
 * CleanMessageType only names four categories.
 */
package com.eltadex.nurse.os.bean;

public class SystemEnum {
	/**
	 * 测试时收藏题和错误题显示去不同标识
	 *
	 */
	public static enum ErrorQuestion{
		COLLECTION_QUESTION(1),
		ERROR_QUESTION(2),
		;
		private int value;

		public int getValue() {
			return value;
		}

		private ErrorQuestion(int value) {
			this.value=value;
		}
	}
	public static  enum CleanMessageType {
		ALL, MESSAGE, TEACHER_MESSAGE, OCEAN_MESSAGE
	}
}
