/*
 * Hosts the game screen: the level, a countdown of TIME seconds shown as a bar and as text, and
 * the GameView. A Runnable on the main-thread Handler ticks once a second. It is posted in onStart
 * while time and tiles remain, and it is removed in onStop and on a win. At zero it offers a
 * redeal of the same level. Music loops from onStart to onStop.
 */
package com.v123.jiangshi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.v123.db.DatabaseHelper;

public class OnePieceGame extends Activity {
	
	//每关的时间（秒）
	public static final int TIME=100;
	private TextView show_point;
	private ProgressBar pb;
	private TextView show_remainTime;
	private GameView cv;
	private MediaPlayer mediaPlayer;
	private Handler handler=new Handler();
	private int level=1;
	private int remainTime;
	
	//每秒减一次，时间到就失败
	private Runnable timer=new Runnable() {
		public void run() {
			remainTime--;
			showTime();
			// The time is shown before this check, so 0 is on screen when the failure dialog
			// appears, and no further tick is posted.
			if(remainTime>0)
				handler.postDelayed(this, 1000);
			else
				new AlertDialog.Builder(OnePieceGame.this).setMessage("时间到，挑战失败！").setCancelable(false)
				.setPositiveButton("再次挑战", again).show();
		}
	};
	
	//重新发这一关的牌，时间加满
	private DialogInterface.OnClickListener again=new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			newLevel();
			handler.postDelayed(timer, 1000);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		show_point=(TextView)findViewById(R.id.show_point);
		pb=(ProgressBar)findViewById(R.id.pb);
		show_remainTime=(TextView)findViewById(R.id.show_remainTime);
		cv=(GameView)findViewById(R.id.cv);
		pb.setMax(TIME);
		// The first tick is posted by onStart, which runs after onCreate.
		newLevel();
	}
	
	private void newLevel() {
		show_point.setText("第"+level+"关");
		remainTime=TIME;
		showTime();
		cv.deal();
	}
	
	private void showTime() {
		pb.setProgress(remainTime);
		show_remainTime.setText("剩余时间："+remainTime+"秒");
	}
	
	//消完：停止计时，关数更高就存为纪录
	public void win() {
		handler.removeCallbacks(timer);
		DatabaseHelper db=new DatabaseHelper(getApplicationContext(),"point");
		// Only the row with id 1 changes, and only upward: with 2 stored, winning level 2 leaves
		// it unchanged, while level 3 writes 3.
		db.getWritableDatabase().execSQL("update point set point=? where id=1 and point<?", new Object[]{level, level});
		db.close();
		new AlertDialog.Builder(this).setMessage("恭喜过关！").setCancelable(false)
		.setPositiveButton("下一关", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				level++;
				// Reuses again to redeal at the raised level and restart the timer that win
				// removed.
				again.onClick(dialog, which);
			}
		}).show();
	}
	
	@Override
	protected void onStart() {
		// A new player is needed each time because onStop releases the previous one.
		mediaPlayer=MediaPlayer.create(this, R.raw.main);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		//回到还在玩的这一关，接着计时
		if(remainTime>0&&cv.left>0)
			handler.postDelayed(timer, 1000);
		super.onStart();
	}
	@Override
	protected void onStop() {
		mediaPlayer.stop();
		mediaPlayer.release();
		handler.removeCallbacks(timer);
		super.onStop();
	}

}
