/*
 * Wires ten buttons so that each opens ResidentsAffairsGuideActivity with its own id string. A
 * button's background is dimmed while it is pressed.
 */
package com.telnonix.huanghai.weninfuwu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telnonix.huanghai.R;

/**
 * 办事指南
 */
public class ResidentsAffairsGuide extends Fragment implements View.OnTouchListener {
	/**
	 * Button1 to Button10 open the guide list with the ids "17" to "26", which
	 * ResidentsAffairsGuideActivity turns into its title and service_first_type.
	 */
	private static final int[] BUTTONS = { R.id.Button1, R.id.Button2,
			R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6,
			R.id.Button7, R.id.Button8, R.id.Button9, R.id.Button10 };

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cell_residentsaffairsguide, null);
		for (int i = 0; i < BUTTONS.length; i++) {
			// Index 0 gives "17" for Button1 and index 9 gives "26" for Button10. The id is held
			// in a final local, so each listener keeps its own value.
			final String id = String.valueOf(17 + i);
			Button button = (Button) view.findViewById(BUTTONS[i]);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							ResidentsAffairsGuideActivity.class);
					intent.putExtra("id", id);
					startActivity(intent);
				}
			});
			// The touch listener only changes alpha and returns false, so the click still fires.
			button.setOnTouchListener(this);
		}
		return view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Release or cancel restores full opacity; any other action, including down and move,
			// sets the alpha to 130 out of 255.
			v.getBackground().setAlpha(255);
		} else {
			v.getBackground().setAlpha(130);
		}
		return false;
	}
}
