package com.dalnorix.morefun.activity;

public interface CommonsListener {
	public void onResponse(String response);
}
