/*
 * Shows a menu of seven buttons, each opening CommunityResourcesQueryActivity with the id extra
 * "1" to "7". That screen uses the id as the category type of its query. Every button also shares
 * this fragment's touch listener, which dims the button background while a finger is on it.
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
 * 社区资源查询
 */
public class CommunityResourcesQuery extends Fragment implements View.OnTouchListener {
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.actitvity_resources, null);
		Button textView1 = (Button) view.findViewById(R.id.textView1);
		// Button n passes the string "n". These ids must stay in step with the title checks and
		// the bigclasstype parameter in CommunityResourcesQueryActivity.
		textView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "1");
				startActivity(intent);
			}
		});
		// Registered beside the click listener; because onTouch returns false, the click still
		// fires.
		textView1.setOnTouchListener(this);
		Button textView2 = (Button) view.findViewById(R.id.textView2);
		textView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "2");
				startActivity(intent);
			}
		});
		textView2.setOnTouchListener(this);
		Button textView3 = (Button) view.findViewById(R.id.textView3);
		textView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "3");
				startActivity(intent);
			}
		});
		textView3.setOnTouchListener(this);
		Button textView4 = (Button) view.findViewById(R.id.textView4);
		textView4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "4");
				startActivity(intent);
			}
		});
		textView4.setOnTouchListener(this);
		Button textView5 = (Button) view.findViewById(R.id.textView5);
		textView5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "5");
				startActivity(intent);
			}
		});
		textView5.setOnTouchListener(this);
		Button textView6 = (Button) view.findViewById(R.id.textView6);
		textView6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "6");
				startActivity(intent);
			}
		});
		textView6.setOnTouchListener(this);
		Button textView7 = (Button) view.findViewById(R.id.textView7);
		textView7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						CommunityResourcesQueryActivity.class);
				intent.putExtra("id", "7");
				startActivity(intent);
			}
		});
		textView7.setOnTouchListener(this);
		return view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The background alpha is 130 of 255 while the finger is down or moving and goes back to
		// fully opaque on release or cancel, so a drag off the button still restores it.
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.getBackground().setAlpha(255);
		} else {
			v.getBackground().setAlpha(130);
		}
		// Returning false leaves the event unconsumed, so the button's own press handling and its
		// click listener still run.
		return false;
	}
}
