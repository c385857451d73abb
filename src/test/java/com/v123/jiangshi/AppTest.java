/*
 * Drives the app through its menu under Robolectric. launch starts the package's launch activity,
 * open presses a menu button and builds the screen it started, and play opens the game and keeps
 * its activity and GameView. removed rewrites the board from a pattern and taps it, click presses
 * a dialog button, and idle advances the main looper so timer ticks run.
 */
package com.v123.jiangshi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.*;
import com.v123.db.DatabaseHelper;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private OnePieceGame game;
	private GameView cv;

	//a short looping track would keep the looper busy
	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000000, 0));
	}

	static ActivityController<LogoActivity> launch() {
		// setup runs create, start and resume, so the menu is visible and its listeners are set.
		Intent it = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.v123.jiangshi");
		return Robolectric.buildActivity(LogoActivity.class, it).setup();
	}

	//启动应用，点菜单上的按钮，打开它启动的画面
	static <T extends Activity> ActivityController<T> open(int button, Class<T> cls) {
		LogoActivity menu = launch().get();
		menu.findViewById(button).performClick();
		Intent it = shadowOf(menu).getNextStartedActivity();
		// Fails if the button started any screen other than cls.
		assertEquals(cls.getName(), it.getComponent().getClassName());
		return Robolectric.buildActivity(cls, it).setup();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String record() {
		// Opens a fresh record screen on each call, so the text reflects the database at that
		// moment.
		return text(open(R.id.point, PointActivity.class).get(), R.id.tv_point);
	}

	private ActivityController<OnePieceGame> play() {
		ActivityController<OnePieceGame> c = open(R.id.start_game, OnePieceGame.class);
		game = c.get();
		cv = game.findViewById(R.id.cv);
		return c;
	}

	//按行摆棋盘（# 挡路，. 空，字母是图块，没写到的格子都挡住），依次点每个字母，返回消掉的个数
	private int removed(String board) {
		// deal also clears any selection; left is then recounted to match the pattern.
		cv.deal();
		List<int[]> taps = new ArrayList<>();
		cv.left = 0;
		for (int i = 0; i < GameView.ROWS * GameView.COLS; i++) {
			// '#' and unwritten cells get kind 16 and count toward left, so only a board without
			// blocks can be cleared and trigger the win dialog.
			char ch = i < board.length() ? board.charAt(i) : '#';
			int r = i / GameView.COLS + 1, c = i % GameView.COLS + 1;
			cv.map[r][c] = ch == '.' ? 0 : ch == '#' ? 16 : ch - 'a' + 1;
			if (ch != '.') cv.left++;
			// Letters are tapped in reading order at their cell centres; with s=80, cell (2,1) is
			// tapped at x=40, y=120.
			if (ch >= 'a') taps.add(new int[] {r, c});
		}
		int s = Math.min(cv.getWidth() / GameView.COLS, cv.getHeight() / GameView.ROWS);
		for (int[] t : taps)
			cv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (t[1] - .5f) * s, (t[0] - .5f) * s, 0));
		return (int) taps.stream().filter(t -> cv.map[t[0]][t[1]] == 0).count();
	}

	private void click(String label) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		Button b = d.getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals(label, b.getText().toString());
		b.performClick();
		// Runs anything the click posted without moving the clock.
		idle(0);
	}

	private void idle(int seconds) {
		// Each tick due within the span runs in order, so one second runs one tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void recordScreenShowsSeededThenSavedRecordAndBackCloses() {
		assertEquals("目前最高纪录为：第0关", record());
		SQLiteDatabase sql = new DatabaseHelper(RuntimeEnvironment.getApplication(), "point").getWritableDatabase();
		// The update only changes an existing row with id 1; the count below confirms it stays the
		// only row.
		sql.execSQL("update point set point=5 where id=1");
		PointActivity p = open(R.id.point, PointActivity.class).get();
		assertEquals("目前最高纪录为：第5关", text(p, R.id.tv_point));
		assertEquals(1, DatabaseUtils.queryNumEntries(sql, "point"));
		p.findViewById(R.id.back).performClick();
		assertTrue(p.isFinishing());
	}

	@Test
	public void eachScreenPlaysItsMusicOnlyWhileVisible() {
		Class<?>[] screens = {LogoActivity.class, PointActivity.class, OnePieceGame.class};
		int[] music = {R.raw.logo, R.raw.point, R.raw.main};
		for (int i = 0; i < screens.length; i++) {
			ActivityController<? extends Activity> c = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
			// Reads the private field by name, so each screen must keep its player in a field
			// called mediaPlayer.
			MediaPlayer mp = ReflectionHelpers.getField(c.get(), "mediaPlayer");
			assertEquals(music[i], shadowOf(mp).getSourceResId());
			assertTrue(mp.isPlaying() && mp.isLooping());
			c.stop();
			// END is the state after release, which each screen's onStop must reach.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		}
	}

	@Test
	public void startGameDealsLevelOneWithFullTime() {
		play();
		assertEquals("第1关", text(game, R.id.show_point));
		assertEquals("剩余时间：100秒", text(game, R.id.show_remainTime));
		// Slot 0 counts the empty ring cells; slots 1..16 count each kind.
		int[] kinds = new int[17];
		for (int[] row : cv.map)
			for (int k : row) kinds[k]++;
		assertEquals(GameView.ROWS * GameView.COLS, cv.left);
		for (int k = 1; k <= 16; k++)
			assertTrue(kinds[k] > 0 && kinds[k] % 2 == 0);
	}

	@Test
	public void pairIsRemovedOnlyAlongAPathOfAtMostTwoTurns() {
		play();
		assertEquals("straight", 2, removed("#######a..a#"));
		assertEquals("blocked", 0, removed("#######a#.a#"));
		assertEquals("one turn", 2, removed("#######a..#####a##"));
		assertEquals("two turns", 2, removed("#######a.#####..a#"));
		// a at (1,1) and (1,3) with a block between them link through ring row 0: up, across past
		// (0,2), and down.
		assertEquals("round the outside", 2, removed("a#a###"));
		// The only open path from (2,2) to (4,4) runs right, down, right, down, which is three
		// turns.
		assertEquals("three turns", 0, removed("#######a.#####..#####a##"));
		// Tapping b after a makes b the selection, and the second b then links to it through the
		// empty (2,4).
		assertEquals("other kind becomes the selection", 2, removed("#######ab.b#"));
	}

	@Test
	public void clearingTheBoardWinsAndOnlyAHigherLevelRaisesTheRecord() {
		// With no blocks, left is 2, so removing the pair clears the board and calls win.
		String pair = "aa" + ".".repeat(46);
		play();
		assertEquals(2, removed(pair));
		click("下一关");
		assertEquals("第2关", text(game, R.id.show_point));
		assertEquals(GameView.ROWS * GameView.COLS, cv.left);
		removed(pair);
		// Winning level 1 stored at most 1, and winning level 2 raised the record to 2.
		assertEquals("目前最高纪录为：第2关", record());
		play();
		removed(pair);
		// A fresh game starts at level 1, and winning it leaves the higher record unchanged.
		assertEquals("目前最高纪录为：第2关", record());
	}

	@Test
	public void timeRunningOutFailsAndTryAgainRefillsTheTime() {
		ActivityController<OnePieceGame> c = play();
		ProgressBar pb = game.findViewById(R.id.pb);
		idle(40);
		// Forty ticks leave 60.
		int left = pb.getProgress();
		c.stop();
		// After stop the timer is removed, so these 30 seconds cost no time.
		idle(30);
		c.restart();
		assertEquals(left, pb.getProgress());
		idle(OnePieceGame.TIME);
		assertEquals("剩余时间：0秒", text(game, R.id.show_remainTime));
		click("再次挑战");
		assertEquals("第1关", text(game, R.id.show_point));
		assertEquals(100, pb.getProgress());
		idle(1);
		// The redeal posted a new tick, so one second later one second is gone.
		assertEquals(99, pb.getProgress());
	}
}
