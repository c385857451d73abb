/*
 * Start screen of the game: it first makes sure the score database exists, seeding it when a
 * read-only open fails. It then adds a banner ad and wires three buttons to the game, the score
 * screen and process exit. Music is created in onStart and released in onStop, so the player field
 * only holds a live player between those calls.
 */
package com.v123.jiangshi;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.v123.db.DatabaseHelper;

public class LogoActivity extends Activity {
	
	private  Button start_game;
	private  Button point;
	private  Button exit;
	
	private MediaPlayer mediaPlayer;
	public static String dbName="point";
	private static String DATABASE_PATH =
		"/data/data/com.v123.jiangshi/databases/";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.logo);
		//数据库的初始化
		SQLiteDatabase sqlData=null;
		try{
		// The read-only open only checks whether the database exists; an exception here is taken
		// to mean it has not been created yet.
		sqlData=SQLiteDatabase.openDatabase(DATABASE_PATH+dbName, null, SQLiteDatabase.OPEN_READONLY); 
		}catch (Exception e) {
			// First run: the helper opens the "point" database and inserts one row with id 1 and
			// point 0, the row that PointActivity reads later.
			DatabaseHelper db=new DatabaseHelper(getApplicationContext(),"point");
			SQLiteDatabase sql =db.getReadableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("id", 1);
			cv.put("point", 0);
			sql.insert("point", null, cv);
			sql.close();
		}
		
		if(sqlData!=null)
		      sqlData.close();
		
		DomobAdView adview320x50=new DomobAdView(this);
		DomobAdManager.setPublisherId("YOUR_PUBLISHER_ID");
		adview320x50.setRequestInterval(20);
		FrameLayout.LayoutParams layoutParams =
		  new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM ;
		addContentView(adview320x50, layoutParams);
		
		
		
		start_game=(Button)findViewById(R.id.start_game);
		point=(Button)findViewById(R.id.point);
		exit=(Button)findViewById(R.id.exit);
		
		start_game.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent it=new Intent();
				it.setClass(getApplicationContext(), OnePieceGame.class);
				startActivity(it);
			}
		});
		
		point.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent it=new Intent();
				it.setClass(getApplicationContext(), PointActivity.class);
				startActivity(it);
			}
		});
		
		exit.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				finish();
				// After finishing, this ends the whole process, so no activity beneath this one is
				// returned to.
				System.exit(0);
			}
		});
		
		
	}
	@Override
	protected void onStop() {
		// This releases the player built in onStart, so it cannot be reused; onStart must create a
		// new one.
		mediaPlayer.stop();
		mediaPlayer.release();
		super.onStop();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onStart() {
		mediaPlayer=MediaPlayer.create(this, R.raw.logo);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		super.onStart();
	}

}
