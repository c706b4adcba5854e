package com.dalnorix.morefun.activity;

public interface ResizeFragmentListener {
	public void resizetoBigFragment();
	public void resizetoSmallFragment();
	public void foodBigSwipeRightToLeft();
	public void foodBigSwipeLeftToRight();
	public void talkBigSwipeRightToLeft();
	public void talkBigSwipeLeftToRight();
	public void cultureBigSwipeRightToLeft();
	public void cultureBigSwipeLeftToRight();
	public void foodSwipeRightToLeft();
	public void foodSwipeLeftToRight();
	public void talkSwipeRightToLeft();
	public void talkSwipeLeftToRight();
	public void cultureSwipeRightToLeft();
	public void cultureSwipeLeftToRight();
	public void shoppingSwipeRightToLeft();
	public void shoppingBigSwipeRightToLeft();
	public void resizeCultureBigFragment();
	public void resizeCultureSmallFragment();
	public void resizeTalkBigFragment();
	public void resizeTalkSmallFragment();
	public void resizeFunBigFragment();
	public void funBigSwipeLeftToRight();
	public void funSwipeLeftToRight();
	public void resizeFoodBigFragment();
	public void resizeFoodSmallFragment();
}
