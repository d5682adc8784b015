/*
 * Lists six languages, and EfficientAdapter pairs each name in lv_arr with the code at the same
 * index in code. Tapping a row finishes this screen and starts the Chuck activity for that index,
 * found by its fully qualified class name in this package.
 */
package com.minetec.multilang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Lang extends Activity {

    /**
     * getCount uses this array's length, so code needs at least as many entries. Both arrays must
     * keep the order that onItemClick's position checks expect.
     */
    private static String[] lv_arr={"Български","English","Deutsch","Japanese", "Italiano", "Русский"};
    private static String[] code={"BG","US","DE","JP","IT","RU"};
	
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
     setContentView(R.layout.lang);
     ListView lv1=(ListView)findViewById(R.id.ListView01);
     lv1.setAdapter(new EfficientAdapter(this));
     
 	lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

 		public void onItemClick(AdapterView<?> a, View v, int position, long id) {
 			
		// Position 0 starts ChuckBG, 1 ChuckEN, 2 ChuckDE, 3 ChuckJP, 4 ChuckIT and 5 ChuckRU; for
		// example, row 4 shows "Italiano" and starts ChuckIT. Each position matches at most one
		// branch, and any other position does nothing.
		if (position==0)
		{
			Intent myIntent =  new Intent();
    	   
    	   myIntent.setClassName("com.minetec.multilang",
    	   "com.minetec.multilang.ChuckBG");
    	   // finish only marks the list for teardown, so the start still runs. Going back from the
    	   // chosen screen then skips this list.
    	   Lang.this.finish();
    	   startActivity(myIntent);
		}
		
		if (position==1)
		{
			Intent myIntent =  new Intent();
		   
		   myIntent.setClassName("com.minetec.multilang",
		   "com.minetec.multilang.ChuckEN");
		   Lang.this.finish();
		   startActivity(myIntent);
		}
		
		if (position==2)
		{
			Intent myIntent =  new Intent();
		   
		   myIntent.setClassName("com.minetec.multilang",
		   "com.minetec.multilang.ChuckDE");
		   Lang.this.finish();
		   startActivity(myIntent);
		}
		
		if (position==3)
		{
			Intent myIntent =  new Intent();

		   myIntent.setClassName("com.minetec.multilang",
		   "com.minetec.multilang.ChuckJP");
		   Lang.this.finish();
		   startActivity(myIntent);
		}
		
		if (position==4)
		{
			Intent myIntent =  new Intent();

		   myIntent.setClassName("com.minetec.multilang",
		   "com.minetec.multilang.ChuckIT");
		   Lang.this.finish();
		   startActivity(myIntent);
		}
		
		if (position==5)
		{
			Intent myIntent =  new Intent();

		   myIntent.setClassName("com.minetec.multilang",
		   "com.minetec.multilang.ChuckRU");
		   Lang.this.finish();
		   startActivity(myIntent);
		}
     
 		}
 		});
	}
	
/**
 * Binds row position to the two parallel static arrays. It holds no data of its own beyond the
 * inflater.
 */
private static class EfficientAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;

	public EfficientAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return lv_arr.length;
	}

	/**
	 * Returns the position itself, boxed, rather than a label, so getItem gives back an index.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its two TextViews are cached in a tag only when no recycled
		// row is passed in. A recycled row reuses its cached holder and only has its text
		// replaced.
		if (convertView == null) {
			
			convertView = mInflater.inflate(R.layout.langview, null);

			// Creates a ViewHolder and store references to the two children
			// views
			// we want to bind data to.
			holder = new ViewHolder();
			holder.codeView = (TextView) convertView.findViewById(R.id.Code);
			holder.countryView = (TextView) convertView
					.findViewById(R.id.Country);

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Both arrays are read at the same position, so a row shows a code with its matching name,
		// for example "IT" beside "Italiano".
		holder.codeView.setText(code[position]);
		holder.countryView.setText(lv_arr[position]);

		return convertView;
	}

	static class ViewHolder {
		TextView codeView;
		TextView countryView;
	}
}
	
}
