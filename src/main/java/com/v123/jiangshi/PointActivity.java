/*
 * Score screen: it reads the saved record from row id 1 of the "point" table and shows it as a
 * level number, falling back to level 0 when no row is found. It adds the same bottom banner ad as
 * the start screen. Looping music runs from onStart until onStop stops and releases it.
 */
package com.v123.jiangshi;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.v123.db.DatabaseHelper;

public class PointActivity extends Activity {
	
	private TextView tv_point;
	private Button back;
	private MediaPlayer mediaPlayer;
	public Cursor cursor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point);
		
		tv_point=(TextView)findViewById(R.id.tv_point);
		
		//初始化数据库，读取保存的关数
		DatabaseHelper db=new DatabaseHelper(getApplicationContext(),"point");
		SQLiteDatabase sql =db.getReadableDatabase();
		// Only id 1 is queried, which is the single row the start screen seeds on first launch.
		cursor=sql.query("point", new String[]{"id","point"}, "id=?", new String[]{"1"}, null, null, null);
		if (cursor.moveToNext()) {
			// The point column is read as a string, so a stored 3 shows as level 3.
			tv_point.setText("目前最高纪录为：第"+cursor.getString(cursor.getColumnIndex("point"))+"关");
		} else {
			tv_point.setText("目前最高纪录为：第0关");
		}
		// The text is set only once, so the cursor and database are closed immediately.
		cursor.close();
		sql.close();
		
		DomobAdView adview320x50=new DomobAdView(this);
		DomobAdManager.setPublisherId("YOUR_PUBLISHER_ID");
		adview320x50.setRequestInterval(20);
		FrameLayout.LayoutParams layoutParams =
		  new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM ;
		addContentView(adview320x50, layoutParams);
		
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
			finish();
		}
		});
		
	}
	@Override
	protected void onStart() {
		mediaPlayer=MediaPlayer.create(this, R.raw.point);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		super.onStart();
	}
	@Override
	protected void onStop() {
		mediaPlayer.stop();
		mediaPlayer.release();
		super.onStop();
	}

}
