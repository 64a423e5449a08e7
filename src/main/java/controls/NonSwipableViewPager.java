package controls;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// A ViewPager that a swipe does not move; only code changes its page
public class NonSwipableViewPager extends ViewPager {

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting lets taps still reach the pages inside the pager.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Consuming no touch means a drag never turns the page; setCurrentItem still does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
