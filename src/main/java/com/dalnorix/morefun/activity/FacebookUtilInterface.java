package com.dalnorix.morefun.activity;

public interface FacebookUtilInterface {
	/** Interface for facebook **/
	public void onComplete(String bundle);
}
