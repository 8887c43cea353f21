package com.eltadex.nurse.ui.dialog;

/**
 * Contract for showing and hiding a waiting dialog; each show returns the dialog.
 */
public interface DialogControl {
	/**
	 * 显示等待对话框
	 */
	public WaitDialog showWaitDialog();
	
	/**
	 * 显示等待对话框
	 * @param resid
	 */
	public WaitDialog showWaitDialog(int resid);
	
	/**
	 * 显示等待对话框
	 * @param waitTip
	 */
	public WaitDialog showWaitDialog(String waitTip);
	
	/**
	 * 隐藏等待对话框
	 */
	public void hideWaitDialog();
}
