package com.quavivan.ram.myapp.drawerutil;

/**
 * An icon resource id and a label for one drawer menu row; there are no setters, so both are fixed
 * at construction.
 */
public class DrawableMenuItemBean {

	/**
	 * Data container class towards displaying Menu items on the left drawer
	 */
	private int imageResourceId;
	private String menuItemName;
	
	public DrawableMenuItemBean(int imageResourceId, String menuItemName) {
		this.imageResourceId = imageResourceId;
		this.menuItemName = menuItemName;
	}

	public int getImageResourceId() {
		return imageResourceId;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	
}
