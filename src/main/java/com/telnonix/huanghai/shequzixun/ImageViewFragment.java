/*
 * Shows one news item as a pager page. The map's "picturePath" is loaded into the image and its
 * "title" into the text, and a tap on the image opens ShequzixunDetailActivity with the map's
 * "id". The map is handed in through newInstance before the fragment is attached. The views found
 * in onCreateView are filled in onActivityCreated, which the fragment lifecycle runs after
 * onCreateView.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.huanghai.R;

import java.util.Map;

public final class ImageViewFragment extends Fragment implements View.OnClickListener{
	private String addr;
	private Map news;
	ImageView imageView;
	TextView textView ;
 
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super .onActivityCreated(savedInstanceState);
		imageView.setOnClickListener(this); 
		 
		// With no news map the title becomes an empty string and no image is requested.
		textView.setText( news != null ? (String)news.get("title"): "");
		if(news != null) TelnonixApplaction.app().getImageService().displayImage(imageView, (String)news.get("picturePath"));
	}

	public static ImageViewFragment newInstance(Map news) {
		ImageViewFragment fragment = new ImageViewFragment();
		Log.d("--", "" + fragment);
		fragment.setNews(news);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated without a parent, so it gets no layout params from the pager
		// container.
		View view = inflater.inflate(R.layout.cell_top_news, null);
		imageView = (ImageView) view.findViewById(R.id.imageView1);
		textView = (TextView) view.findViewById(R.id.textView1);
		
		return view;
	}

	public Map getNews() {
		return news;
	}

	public void setNews(Map news) {
		this.news = news;
	}

	@Override
	public void onClick(View v) {
		// Without a news map a tap does nothing; otherwise the map's "id" goes to the detail
		// screen as the "id" extra.
		if(null != news){
			String ids=(String)news.get("id");
			
			Intent intent = new Intent(getActivity(),ShequzixunDetailActivity.class);
			intent.putExtra("id", ids);
			startActivity(intent);
		}
		
		
	
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}
}
