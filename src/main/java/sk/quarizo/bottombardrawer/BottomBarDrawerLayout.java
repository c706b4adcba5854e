package sk.quarizo.bottombardrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A layout with a drawer at the bottom.
 * The first child is the content, the second child is the drawer. When the
 * drawer is closed only its top strip (bottomBarHeight high, the bar) shows at
 * the bottom of the layout; opened, the whole drawer shows. A tap on the bar
 * toggles the drawer, dragging the bar moves it.
 */
public class BottomBarDrawerLayout extends FrameLayout {

	/** The drawer is still, open or closed. */
	public static final int STATE_IDLE = 0;
	/** The drawer is being dragged by the user. */
	public static final int STATE_DRAGGING = 1;
	/** The drawer is moving to its open or closed place. */
	public static final int STATE_SETTLING = 2;

	private static final int DEFAULT_BAR_HEIGHT_DP = 50;
	private static final int ANIMATION_DURATION = 250;

	private int bottomBarHeight;
	private DrawerListener drawerListener;

	/** 0 = closed (only the bar shows), 1 = open. */
	private float slideOffset = 0f;
	private boolean isOpen = false;
	private int drawerState = STATE_IDLE;

	private int touchSlop;
	private boolean tracking;
	private boolean dragging;
	private float downY;
	private float downOffset;

	public interface DrawerListener {
		void onDrawerSlide(View drawerView, float slideOffset);
		void onDrawerOpened(View drawerView);
		void onDrawerClosed(View drawerView);
		void onDrawerStateChanged(int newState);
	}

	public BottomBarDrawerLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BottomBarDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		bottomBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				DEFAULT_BAR_HEIGHT_DP, getResources().getDisplayMetrics());

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarDrawerLayout);
			boolean found = a.hasValue(R.styleable.BottomBarDrawerLayout_bottomBarHeight);
			if (found) {
				bottomBarHeight = a.getDimensionPixelSize(R.styleable.BottomBarDrawerLayout_bottomBarHeight, bottomBarHeight);
			}
			a.recycle();
		}
	}

	public void setDrawerListener(DrawerListener listener) {
		this.drawerListener = listener;
	}

	public int getBottomBarHeight() {
		return bottomBarHeight;
	}

	public boolean isDrawerOpen() {
		return isOpen;
	}

	/** Slides the drawer up so that all of it shows. */
	public void openDrawer() {
		settle(1f);
	}

	/** Slides the drawer down so that only its bar shows. */
	public void closeDrawer() {
		settle(0f);
	}

	private View getDrawerView() {
		return getChildCount() > 1 ? getChildAt(1) : null;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		View drawer = getDrawerView();
		if (drawer == null || drawer.getVisibility() == GONE) {
			return;
		}
		int drawerTop = computeDrawerTop(drawer);
		drawer.layout(drawer.getLeft(), drawerTop, drawer.getRight(), drawerTop + drawer.getMeasuredHeight());
	}

	/** Top of the drawer for the current slide offset. */
	private int computeDrawerTop(View drawer) {
		int height = getHeight();
		int drawerHeight = drawer.getMeasuredHeight();
		int closedTop = height - Math.min(bottomBarHeight, drawerHeight);
		int openTop = height - drawerHeight;
		return closedTop + (int) ((openTop - closedTop) * slideOffset);
	}

	/** Places the drawer for the given offset and tells the listener. */
	private void moveDrawer(float offset) {
		slideOffset = Math.max(0f, Math.min(1f, offset));

		View drawer = getDrawerView();
		if (drawer == null) {
			return;
		}
		if (getHeight() > 0) {
			drawer.offsetTopAndBottom(computeDrawerTop(drawer) - drawer.getTop());
			invalidate();
		} else {
			requestLayout();
		}
		if (drawerListener != null) {
			drawerListener.onDrawerSlide(drawer, slideOffset);
		}
	}

	/** Moves the drawer to open (1) or closed (0), with a short slide, and tells the listener. */
	private void settle(float target) {
		View drawer = getDrawerView();
		if (drawer == null) {
			return;
		}
		setDrawerState(STATE_SETTLING);

		int oldTop = drawer.getTop();
		moveDrawer(target);
		int moved = oldTop - drawer.getTop();
		if (moved != 0 && getHeight() > 0) {
			TranslateAnimation slide = new TranslateAnimation(0, 0, moved, 0);
			slide.setDuration(ANIMATION_DURATION);
			drawer.startAnimation(slide);
		}

		boolean nowOpen = target >= 1f;
		if (nowOpen != isOpen) {
			isOpen = nowOpen;
			if (drawerListener != null) {
				if (isOpen) {
					drawerListener.onDrawerOpened(drawer);
				} else {
					drawerListener.onDrawerClosed(drawer);
				}
			}
		}
		setDrawerState(STATE_IDLE);
	}

	private void setDrawerState(int state) {
		if (state != drawerState) {
			drawerState = state;
			if (drawerListener != null) {
				drawerListener.onDrawerStateChanged(state);
			}
		}
	}

	private void toggleDrawer() {
		if (isOpen) {
			closeDrawer();
		} else {
			openDrawer();
		}
	}

	/** True when the point lies on the bar, the top strip of the drawer. */
	private boolean isOnBar(float x, float y) {
		View drawer = getDrawerView();
		if (drawer == null || drawer.getVisibility() != VISIBLE) {
			return false;
		}
		return x >= drawer.getLeft() && x < drawer.getRight()
				&& y >= drawer.getTop() && y < drawer.getTop() + bottomBarHeight;
	}

	private void startTracking(MotionEvent ev) {
		tracking = isOnBar(ev.getX(), ev.getY());
		dragging = false;
		downY = ev.getY();
		downOffset = slideOffset;
	}

	/** Starts a drag once the finger moved far enough; returns whether dragging. */
	private boolean checkDrag(MotionEvent ev) {
		if (tracking && !dragging && Math.abs(ev.getY() - downY) > touchSlop) {
			dragging = true;
			setDrawerState(STATE_DRAGGING);
		}
		return dragging;
	}

	private void dragTo(MotionEvent ev) {
		View drawer = getDrawerView();
		if (drawer == null) {
			return;
		}
		int range = drawer.getMeasuredHeight() - bottomBarHeight;
		if (range <= 0) {
			return;
		}
		moveDrawer(downOffset + (downY - ev.getY()) / range);
	}

	private void release() {
		if (dragging) {
			if (slideOffset > 0.5f) {
				openDrawer();
			} else {
				closeDrawer();
			}
		}
		tracking = false;
		dragging = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTracking(ev);
				return false;

			case MotionEvent.ACTION_MOVE:
				return checkDrag(ev);

			case MotionEvent.ACTION_UP:
				if (tracking && !dragging) {
					// a tap on the bar: toggle, and take the touch away from the child
					tracking = false;
					toggleDrawer();
					return true;
				}
				release();
				return false;

			case MotionEvent.ACTION_CANCEL:
				release();
				return false;

			default:
				return dragging;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTracking(ev);
				return tracking || super.onTouchEvent(ev);

			case MotionEvent.ACTION_MOVE:
				if (!tracking) {
					return super.onTouchEvent(ev);
				}
				if (checkDrag(ev)) {
					dragTo(ev);
				}
				return true;

			case MotionEvent.ACTION_UP:
				if (!tracking) {
					return super.onTouchEvent(ev);
				}
				if (dragging) {
					release();
				} else {
					tracking = false;
					toggleDrawer();
				}
				return true;

			case MotionEvent.ACTION_CANCEL:
				boolean wasTracking = tracking;
				release();
				return wasTracking || super.onTouchEvent(ev);

			default:
				return tracking || super.onTouchEvent(ev);
		}
	}
}
