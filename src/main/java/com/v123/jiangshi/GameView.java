/*
 * Runs a pair-matching board. deal fills the inner ROWS×COLS cells of map with shuffled pairs, and
 * onDraw paints each nonzero cell as a square tile. A tap selects a tile, and a second tap on a
 * tile of the same kind removes both when link finds a path of at most two turns through empty
 * cells. left counts the tiles still on the board; when it reaches zero, win is called on the
 * hosting OnePieceGame.
 */
package com.v123.jiangshi;

import java.util.ArrayList;
import java.util.Collections;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {
	
	public static final int ROWS=8;
	public static final int COLS=6;
	private static final int[] TILES={R.drawable.aa, R.drawable.bb, R.drawable.cc, R.drawable.dd,
		R.drawable.ee, R.drawable.ff, R.drawable.gg, R.drawable.hh, R.drawable.ii, R.drawable.jj,
		R.drawable.kk, R.drawable.ll, R.drawable.mm, R.drawable.nn, R.drawable.oo, R.drawable.pp};
	//图块种类（0 为空），外面多留一圈空格供连线绕过
	int[][] map=new int[ROWS+2][COLS+2];
	int left;
	/**
	 * selRow 0 means nothing is selected, since board rows start at 1.
	 */
	private int selRow, selCol;
	private Paint paint=new Paint();
	
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.RED);
	}
	
	//随机发牌：16 种图块成对放满棋盘
	public void deal() {
		ArrayList<Integer> list=new ArrayList<Integer>();
		for(int i=0;i<ROWS*COLS;i++)
			list.add(i/2%TILES.length+1);
		Collections.shuffle(list);
		for(int i=0;i<ROWS*COLS;i++)
			map[i/COLS+1][i%COLS+1]=list.get(i);
		left=ROWS*COLS;
		selRow=0;
		invalidate();
	}
	
	private int size() {
		// For a 480×800 view this is min(80, 100) = 80, so tiles stay square and the whole grid
		// fits.
		return Math.min(getWidth()/COLS, getHeight()/ROWS);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		int s=size();
		for(int r=1;r<=ROWS;r++)
			for(int c=1;c<=COLS;c++)
				if(map[r][c]!=0){
					Drawable d=getResources().getDrawable(TILES[map[r][c]-1]);
					d.setBounds((c-1)*s+1, (r-1)*s+1, c*s-1, r*s-1);
					d.draw(canvas);
				}
		if(selRow!=0)
			canvas.drawRect((selCol-1)*s, (selRow-1)*s, selCol*s, selRow*s, paint);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction()!=MotionEvent.ACTION_DOWN)
			return true;
		int s=size();
		int r=(int)event.getY()/s+1, c=(int)event.getX()/s+1;
		if(r>ROWS||c>COLS||map[r][c]==0)
			return true;
		// Any other tap becomes the new selection, including a tap on the selected tile itself or
		// on a different kind.
		if(selRow!=0&&(r!=selRow||c!=selCol)&&map[r][c]==map[selRow][selCol]&&link(selRow,selCol,r,c)){
			map[r][c]=map[selRow][selCol]=0;
			selRow=0;
			left-=2;
			if(left==0)
				((OnePieceGame)getContext()).win();
		}else{
			selRow=r;
			selCol=c;
		}
		invalidate();
		return true;
	}
	
	//同行或同列，中间都空
	private boolean line(int r1, int c1, int r2, int c2) {
		if(r1!=r2&&c1!=c2)
			return false;
		int dr=Integer.signum(r2-r1), dc=Integer.signum(c2-c1);
		// The endpoints are not checked. When both points are equal, the loop never runs and the
		// segment counts as clear, which lets link express a path with zero or one turn.
		for(int r=r1+dr, c=c1+dc;r!=r2||c!=c2;r+=dr, c+=dc)
			if(map[r][c]!=0)
				return false;
		return true;
	}
	
	//最多转两个弯：拐点 (r,c1)(r,c2) 或 (r1,c)(r2,c)
	private boolean link(int r1, int c1, int r2, int c2) {
		// Each row, including ring rows 0 and ROWS+1, is tried as the horizontal leg. A corner
		// must be empty unless it is the endpoint itself, so r==r1 gives a one-turn path.
		for(int r=0;r<ROWS+2;r++)
			if((r==r1||map[r][c1]==0)&&(r==r2||map[r][c2]==0)
					&&line(r1,c1,r,c1)&&line(r,c1,r,c2)&&line(r,c2,r2,c2))
				return true;
		for(int c=0;c<COLS+2;c++)
			if((c==c1||map[r1][c]==0)&&(c==c2||map[r2][c]==0)
					&&line(r1,c1,r1,c)&&line(r1,c,r2,c)&&line(r2,c,r2,c2))
				return true;
		return false;
	}

}
