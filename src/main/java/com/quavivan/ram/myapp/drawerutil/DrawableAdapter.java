/*
 * Array adapter for drawer menu rows. Each getView call inflates the given row layout, fills its
 * icon and label from the bean at that position, tags both views with the position and gives both
 * the same background resource.
 */
package com.quavivan.ram.myapp.drawerutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavivan.ram.myapp.R;

public class DrawableAdapter extends ArrayAdapter<DrawableMenuItemBean> {
	
	private Context context;
	private int menuItemLayoutId;
	private DrawableMenuItemBean[] bean;
	private int paramColor;
	
	public DrawableAdapter(Context context,int resourceId,
			DrawableMenuItemBean[] objects,int paramColor) {
		super(context, resourceId, objects);
		this.context = context;
		this.menuItemLayoutId = resourceId;
		this.bean = objects;
		this.paramColor = paramColor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The Activity's inflater is used, so context must be an Activity. convertView is not
		// reused, so every row is freshly inflated.
		View menuItem = ((Activity)context).getLayoutInflater().inflate(menuItemLayoutId, parent, false);
		ImageView menuIcon = menuItem.findViewById(R.id.id_you_menu_icon);
		TextView menuItemText = menuItem.findViewById(R.id.id_you_menu_text);
		
		menuIcon.setImageResource(bean[position].getImageResourceId());
		menuItemText.setText(bean[position].getMenuItemName());
		
		// Both views carry the row index as their tag, so code holding either view can map it back
		// to bean[position].
		menuIcon.setTag(position);
		menuItemText.setTag(position);
		
		menuIcon.setBackgroundResource(paramColor);
		menuItemText.setBackgroundResource(paramColor);
		
		return menuItem;
	}

}
