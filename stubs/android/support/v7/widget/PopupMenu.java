/*
 * Stand-in for android.support.v7.widget.PopupMenu of the appcompat-v7 support library, which is
 * served only as an AAR that this Maven build can't put on its class path. It hands every call on
 * to the platform's android.widget.PopupMenu. Only the members the app calls.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {

	/** Told when an item of the menu is clicked; returns whether it handled the click. */
	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(MenuItem item);
	}

	private final android.widget.PopupMenu popup;

	public PopupMenu(Context context, View anchor) {
		popup = new android.widget.PopupMenu(context, anchor);
	}

	public MenuInflater getMenuInflater() {
		return popup.getMenuInflater();
	}

	public Menu getMenu() {
		return popup.getMenu();
	}

	public void setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
		popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				return listener.onMenuItemClick(item);
			}
		});
	}

	public void show() {
		popup.show();
	}
}
