/* Stand-in for the Tap for Tap ad SDK's banner view: loadAds shows a solid placeholder, no ad is fetched. */
package com.tapfortap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes any set width or height over its measured size; loadAds reports success to a set listener.
 */
public class AdView extends View {

	public interface AdViewListener {
		void didReceiveAd();

		void didFailToReceiveAd(String errorMessage);
	}

	public boolean autoRollover = true;
	private AdViewListener listener;
	private int width = -1, height = -1;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setWidth(int width) {
		this.width = width;
		requestLayout();
	}

	public void setHeight(int height) {
		this.height = height;
		requestLayout();
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	public void loadAds() {
		setBackgroundColor(0xFFFFC107);
		if (listener != null) {
			listener.didReceiveAd();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(width < 0 ? getMeasuredWidth() : width, height < 0 ? getMeasuredHeight() : height);
	}
}
