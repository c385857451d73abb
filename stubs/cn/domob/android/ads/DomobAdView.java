// Stand-in for the Domob ad SDK (not served): no ads, a plain bar where the banner goes.
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DomobAdView extends View {
	
	public DomobAdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}
	public void setRequestInterval(int seconds) {
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int)(50*getResources().getDisplayMetrics().density));
	}

}
