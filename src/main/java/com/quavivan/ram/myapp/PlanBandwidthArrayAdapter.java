/*
 * Turns a list of bandwidth strings into rows. Each row is inflated from the given layout, its
 * text view shows the string, and the row's layout carries the same string as its tag. The context
 * must be an Activity, because getView casts it to get the inflater.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class PlanBandwidthArrayAdapter extends ArrayAdapter<String>{
	private final Context context;
	private final int resource;
	private final List<String> objects;
	public PlanBandwidthArrayAdapter(Context context, int resource, List<String> objects) {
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
		// convertView is ignored, so every call inflates a new row. Passing false lets the
		// ListView attach the row itself.
		View rowView = inflater.inflate(resource, parent, false);
		LinearLayout layout = rowView.findViewById(R.id.plan_list_item_layout_id);
		TextView textView = rowView.findViewById(R.id.plan_list_item_textview_id);
		TextView txtdetail = rowView.findViewById(R.id.btnplandetail);
		RelativeLayout ott = rowView.findViewById(R.id.ott);

		String currentObject = this.objects.get(position);
		textView.setText(currentObject);
		// The tag repeats the shown text, so code holding the row view can read the value back
		// without the adapter.
		layout.setTag(currentObject);
		return rowView;
	}
}
