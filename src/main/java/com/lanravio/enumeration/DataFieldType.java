/*
 * Kinds of annotated field; each constant carries a fixed integer code, 1 to 9, returned by
 * getType.
 */
package com.lanravio.enumeration;

public enum DataFieldType {
	UI_TEXT(1), UI_DROP_DOWN(2), UI_CHECKABLE(3), DATA_JSON(4), DATA_LIST_JSON(5), UI_ITEM_IN_LIST(6),
	UI_CHECK_BOX_LIST(7), UI_RADIO_BTN_LIST(8),UI_SWITCH(9);

	private int type;

	private DataFieldType(int val) {
		this.type = val;
	}

	public int getType() {
		return type;
	}
}
