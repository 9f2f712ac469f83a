/*
 * Holds a numeric id and a display name, set only in the constructor and never changed after.
 */
package com.telnonix.widget.popover;

/**
 * One row of a ListViewPopoverView.
 */
public class Menu {
	private long menuId;
	private String menuName;

	public Menu(long menuId, String menuName) {
		this.menuId = menuId;
		this.menuName = menuName;
	}

	public long getMenuId() {
		return menuId;
	}

	public String getMenuName() {
		return menuName;
	}
}
