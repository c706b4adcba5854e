package com.dalnorix.morefun.activity;

public interface OpenFunListener {
	public void openFun();
}
