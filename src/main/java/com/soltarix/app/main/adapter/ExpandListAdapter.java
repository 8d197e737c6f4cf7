/*
 * Adapts an ArrayList of Group objects to an expandable list: group rows show each group's title
 * and child rows render the matching Child's HTML in a WebView. Counts and items are read straight
 * from the list given to the constructor and from each group's getItems list, so the adapter
 * reflects those lists as they stand whenever the view asks.
 */
package com.soltarix.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.soltarix.app.main.R;
import com.soltarix.app.main.model.Child;
import com.soltarix.app.main.model.Group;

import java.util.ArrayList;

/**
 * One group per Group showing its plain-text title; each child shows its Child's HTML document in
 * a WebView.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {

	Context context;
	ArrayList<Group> groups;

	public ExpandListAdapter(Context context, ArrayList<Group> groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group's child count is the size of its getItems list, and getChild indexes that same
		// list.
		return groups.get(groupPosition).getItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they change whenever groups or children are added or
		// removed; false tells the list not to rely on them.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A row is inflated only when the list offers none to recycle; a recycled row just gets
		// its title reset.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.expand_group_row, null);
		}
		TextView titleTxt = (TextView) convertView
				.findViewById(R.id.expand_group_title);
		titleTxt.setText(((Group) getGroup(groupPosition)).getTitle());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Recycled child rows keep their WebView, which is reloaded with the new child's HTML on
		// every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.expand_child_row, null);
		}
		Child child = (Child) getChild(groupPosition, childPosition);
		WebView webView = (WebView) convertView
				.findViewById(R.id.expand_child_webview);
		// The child holds a whole HTML document, so it is loaded with no base URL; its image and
		// link URLs are absolute.
		webView.loadDataWithBaseURL(null, child.getTitleDetails(), "text/html",
				"utf-8", null);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as selectable, so a child click listener on the list can receive taps on
		// them.
		return true;
	}

}
