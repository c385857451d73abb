// Stand-in for the Domob ad SDK (not served): no ad service takes the publisher id.
package cn.domob.android.ads;

public class DomobAdManager {
	
	public static void setPublisherId(String publisherId) {
	}

}
