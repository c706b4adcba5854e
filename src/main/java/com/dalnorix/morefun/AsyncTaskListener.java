package com.dalnorix.morefun;

public interface AsyncTaskListener {
	 public void asyncTaskFailed(String errorMsg);
	 public void asyncTaskSuccessful(String successMsg);
}
