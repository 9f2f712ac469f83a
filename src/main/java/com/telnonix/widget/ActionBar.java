/*
 * Wraps the views of a custom action bar that is already in the activity's layout. The views are
 * looked up by id in the constructor, so the activity's content view must be set before it is
 * built. Callers can set the title, show or hide the spinner, and swap the right image button for
 * a text button.
 */
package com.telnonix.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonix.R;

public class ActionBar {
	private ImageButton left, right;
	private TextView title;
	private ProgressBar progressBar;
	private RelativeLayout actionBarContainer;
	public ActionBar(Activity context) {
		super();
		left = (ImageButton) context.findViewById(R.id.left);
		right = (ImageButton) context.findViewById(R.id.right);
		title = (TextView) context.findViewById(R.id.title);
		progressBar=(ProgressBar) context.findViewById(R.id.progressBar1);
		actionBarContainer=(RelativeLayout) context.findViewById(R.id.action_bar_container);
	}
	
	

	public RelativeLayout getActionBarContainer() {
		return actionBarContainer;
	}



	public void setActionBarContainer(RelativeLayout actionBarContainer) {
		this.actionBarContainer = actionBarContainer;
	}



	public ImageButton getLeft() {
		return left;
	}

	public ImageButton getRight() {
		return right;
	}

	public TextView getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}
	
	public ProgressBar getProgressBar() {
		return progressBar;
	}
	
	/**
	 * True hides the spinner. INVISIBLE keeps its space in the layout, so the title does not
	 * shift.
	 */
	public ProgressBar progressBar(boolean isHidde) {
		if (isHidde) {
			this.progressBar.setVisibility(View.INVISIBLE);
		}else{
			this.progressBar.setVisibility(View.VISIBLE);
		}
		return this.progressBar;
	}

	/**
	 * The new button reuses the image button's layout params, widened to wrap its text, and its id
	 * R.id.right, so layout rules that point at that id still apply. It is then added to the same
	 * parent in place of the image button. getRight still returns the removed image button.
	 */
	public Button rightTextAction(String action) {
		Button button=new Button(title.getContext());
		ViewGroup.LayoutParams layoutParams = getRight().getLayoutParams();
		layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
		button.setText(action);
		button.setId(R.id.right);
		button.setTextColor(title.getContext().getResources().getColor(R.color.primary));
		button.setBackgroundResource(R.drawable.clickable_background_sel);
		ViewGroup parent = (ViewGroup) getRight().getParent();
		parent.removeView(getRight());
		parent.addView(button, layoutParams);
		return button;
	}
}
