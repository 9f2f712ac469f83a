/*
 * Inflates the enterprise-service panel, whose single wired entry, the zhengce view, opens the
 * ZhengCeWenJianList screen.
 */
package com.telnonix.huanghai.jingjifazhan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.huanghai.R;

/**
 * 企业服务: leads to the policy documents (政策文件).
 */
public class QiYeFuWuFragment extends Fragment {
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the layout params on the XML root are not applied.
		View view = inflater.inflate(R.layout.cell_qiyefuwu, null);
		view.findViewById(R.id.zhengce).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(getActivity(),
								ZhengCeWenJianList.class));
					}
				});
		return view;
	}
}
