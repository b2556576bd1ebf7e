/*
 * Lists plan type strings as rows, shading every even position with the divider colour. The
 * context must be an Activity, because getView casts it to get the inflater.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PlanTypeArrayAdapter extends ArrayAdapter<String>{
	private final Context context;
	private final int resource;
	private final List<String> objects;
	public PlanTypeArrayAdapter(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.objects = objects;
	}
	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View rowView = inflater.inflate(resource, parent, false);
		LinearLayout layout = rowView.findViewById(R.id.plan_list_item_layout_id);
		TextView textView = rowView.findViewById(R.id.plan_list_item_textview_id);
		// Positions 0, 2, 4 and so on are shaded. Odd rows keep the layout's default because
		// convertView is ignored and each row is new.
		if(position % 2 == 0){
			layout.setBackgroundColor(ContextCompat.getColor(context, R.color.menu_item_divider_color));
		}
		String currentObject = this.objects.get(position);
		textView.setText(currentObject);
		// The tag repeats the shown type, so the row view carries its value.
		layout.setTag(currentObject);
		return rowView;
	}
}
