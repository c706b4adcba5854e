package com.dalnorix.morefun.activity;

public interface CloseFragmentListener {
	public void closeFragment();
}
