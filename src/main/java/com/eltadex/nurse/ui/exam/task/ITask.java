/*
 * Declares a task lifecycle shaped like Android's AsyncTask: preparation, background work with
 * optional progress reports, then a completion callback. A task starts either with execute or with
 * submit, which returns a Future of the result type.
 */
package com.eltadex.nurse.ui.exam.task;

import java.util.concurrent.Future;

public interface ITask<Caller, Params, Progress, Result> {

	/**
	 * 异步调用
	 */
	public void execute(Params... params);

	/**
	 * 提交一个异步调用
	 */
	public Future<Result> submit(Params... params);

	/**
	 * 异步调用前执行
	 */
	public void onPreExecute();

	/**
	 * 后台执行异步调用
	 */
	public Result doInBackground(Params... params);

	/**
	 * 更新进度
	 */
	public void publishProgress(final Progress... values);

	/**
	 * 更新进度回调
	 */
	public void onProgressUpdate(Progress... values);

	/**
	 * 异步调用结束后回调方法
	 */
	public void onPostExecute(Result result);
}
