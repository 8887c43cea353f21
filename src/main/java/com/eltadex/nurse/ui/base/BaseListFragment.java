/*
 * Runs a paged list: initView attaches the adapter and asks for page 0, and requestData either
 * reads the page cache or calls the subclass's sendRequestData. Both paths end in
 * executeOnLoadDataSuccess or executeOnLoadDataError, then executeOnLoadFinish. mCurrentPage and
 * the inherited mState are shared by every path. A refresh sets the page to 0, scrolling to the
 * end raises it by one, and a failed later page lowers it again, while any mState other than
 * STATE_NONE blocks a second refresh or load-more until executeOnLoadFinish resets it.
 */
package com.eltadex.nurse.ui.base;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.cache.CacheManager;
import com.eltadex.nurse.os.bean.Entity;
import com.eltadex.nurse.os.bean.ListEntity;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.task.SaveCacheTask;
import com.eltadex.nurse.ui.empty.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Base of the older paged lists: pull to refresh, the next page when scrolled to the end, a page cache
 * (a fresh cached page is shown instead of asking again), and the empty/error layout. Subclasses give the
 * adapter, the request (sendRequestData, answered through mHandler) and how a reply is read.
 */
public abstract class BaseListFragment<T extends Entity> extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	public static final int PAGE_SIZE = 20;

	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected ListView mListView;
	protected ListBaseAdapter<T> mAdapter;
	protected EmptyLayout mErrorLayout;
	/**
	 * Zero-based page index; on page 0 the adapter is cleared before rows are added, and it is the
	 * suffix of the cache key.
	 */
	protected int mCurrentPage = 0;
	/** The outcome part of the last XML reply read (for subclasses that read it). */
	protected Result mResult;

	private AsyncTask<String, Void, ListEntity<T>> mCacheTask;
	protected AsyncTask<Void, Void, List<T>> mParserTask;

	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
		mListView = (ListView) view.findViewById(R.id.listview);
		mErrorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
		initView(view);
		return view;
	}

	/** Sets the list up (its views are found by then; subclasses may add headers first). */
	@Override
	public void initView(View view) {
		// A layout without a swipe or error view leaves these fields null, so every use of them is
		// guarded.
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setOnRefreshListener(this);
		}
		if (mErrorLayout != null) {
			mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCurrentPage = 0;
					mState = STATE_REFRESH;
					mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
					requestData(true);
				}
			});
		}
		mListView.setOnItemClickListener(this);
		mListView.setOnScrollListener(this);
		// A kept fragment whose view is rebuilt still has its adapter and rows, so the adapter is
		// reattached without a new request. Only the first view creation loads page 0, and that
		// load may come from the cache.
		if (mAdapter == null) {
			mAdapter = getListAdapter();
			mListView.setAdapter(mAdapter);
			if (mErrorLayout != null) {
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
			}
			mState = STATE_NONE;
			requestData(false);
		} else {
			mListView.setAdapter(mAdapter);
			if (mErrorLayout != null) {
				mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
			}
		}
	}

	protected abstract ListBaseAdapter<T> getListAdapter();

	/** Items a full page has; a shorter page is the last. */
	protected int getPageSize() {
		return PAGE_SIZE;
	}

	protected String getCacheKeyPrefix() {
		return null;
	}

	protected String getCacheKey() {
		// For example, prefix "news" and page 2 give "news_2", so each page is cached under its
		// own key.
		return getCacheKeyPrefix() + "_" + mCurrentPage;
	}

	/** Reads a reply of the list's request. */
	protected abstract ListEntity<T> parseList(java.io.InputStream is) throws Exception;

	/** The cached reply object as the list's type. */
	protected abstract ListEntity<T> readList(Serializable seri);

	/** Sends the request for page mCurrentPage + 1, answered through mHandler. */
	public void sendRequestData() {
	}

	/** Shows the cached page when there is a fresh one (and refresh is not asked), else asks the server. */
	protected void requestData(boolean refresh) {
		String key = getCacheKey();
		// The cache is used only when the subclass gives a prefix, the call is not a refresh, and
		// CacheManager has the entry and does not report it as failed; otherwise the request goes
		// to the server.
		if (getCacheKeyPrefix() != null && !refresh && CacheManager.isExistDataCache(getActivity(), key)
				&& !CacheManager.isCacheDataFailure(getActivity(), key)) {
			readCacheData(key);
		} else {
			sendRequestData();
		}
	}

	@Override
	public void onRefresh() {
		if (mState == STATE_REFRESH) {
			return;
		}
		mListView.setSelection(0);
		setSwipeRefreshLoadingState();
		mCurrentPage = 0;
		mState = STATE_REFRESH;
		requestData(true);
	}

	protected void setSwipeRefreshLoadingState() {
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(true);
			mSwipeRefreshLayout.setEnabled(false);
		}
	}

	protected void setSwipeRefreshLoadedState() {
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
			mSwipeRefreshLayout.setEnabled(true);
		}
	}

	protected void readCacheData(String key) {
		// Cancelling the previous read keeps an older page from landing after this one.
		cancelReadCacheTask();
		mCacheTask = new AsyncTask<String, Void, ListEntity<T>>() {
			@Override
			protected ListEntity<T> doInBackground(String... params) {
				Serializable seri = CacheManager.readObject(AppContext.getInstance(), params[0]);
				return seri == null ? null : readList(seri);
			}

			@Override
			protected void onPostExecute(ListEntity<T> list) {
				// The fragment may have been detached while the read ran; in that case the adapter
				// and views are left alone.
				if (!isAdded()) {
					return;
				}
				if (list != null) {
					executeOnLoadDataSuccess(list.getList());
				} else {
					// A missing or unreadable entry is handled like a failed request.
					executeOnLoadDataError(null);
				}
				executeOnLoadFinish();
			}
		}.execute(key);
	}

	private void cancelReadCacheTask() {
		if (mCacheTask != null) {
			mCacheTask.cancel(true);
			mCacheTask = null;
		}
	}

	/** Answers the list's request: the reply is read off the main thread, cached, then shown. */
	protected AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, final byte[] responseBytes) {
			if (!isAdded()) {
				return;
			}
			executeParserTask(responseBytes);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			if (isAdded()) {
				executeOnLoadDataError(null);
				executeOnLoadFinish();
			}
		}
	};

	protected void cancelParserTask() {
		if (mParserTask != null) {
			mParserTask.cancel(true);
			mParserTask = null;
		}
	}

	protected void executeParserTask(final byte[] data) {
		// A cancelled AsyncTask does not run onPostExecute, so a reply still being parsed from an
		// earlier request never reaches the list.
		cancelParserTask();
		mParserTask = new AsyncTask<Void, Void, List<T>>() {
			private boolean failed;

			@Override
			protected List<T> doInBackground(Void... params) {
				try {
					ListEntity<T> list = parseList(new ByteArrayInputStream(data));
					// Only a Serializable result can be cached; it is stored under the current
					// page's key.
					if (list instanceof Serializable) {
						new SaveCacheTask(getActivity(), (Serializable) list, getCacheKey()).execute();
					}
					return list == null ? null : list.getList();
				} catch (Exception e) {
					// Any parse exception becomes a load error in onPostExecute instead of
					// escaping the background thread.
					failed = true;
					return null;
				}
			}

			@Override
			protected void onPostExecute(List<T> list) {
				if (!isAdded()) {
					return;
				}
				if (failed || list == null) {
					executeOnLoadDataError(null);
				} else {
					executeOnLoadDataSuccess(list);
				}
				executeOnLoadFinish();
			}
		}.execute();
	}

	/** Shows a page: a refresh starts the list again; a short page means there is no more. */
	protected void executeOnLoadDataSuccess(List<T> data) {
		if (mErrorLayout != null) {
			mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		}
		// A refresh or first load replaces the rows; a later page appends to them.
		if (mCurrentPage == 0) {
			mAdapter.clear();
		}
		mAdapter.addData(data);
		int size = data == null ? 0 : data.size();
		if (mAdapter.getDataSize() == 0) {
			mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
			if (mErrorLayout != null) {
				mErrorLayout.setErrorType(EmptyLayout.NODATA);
			}
		} else if (size < getPageSize()) {
			mAdapter.setState(mCurrentPage == 0 ? ListBaseAdapter.STATE_LESS_ONE_PAGE : ListBaseAdapter.STATE_NO_MORE);
		} else {
			mAdapter.setState(ListBaseAdapter.STATE_LOAD_MORE);
		}
	}

	protected void executeOnLoadDataError(String error) {
		// Only a first load with no rows shows the full-screen error. If rows exist they stay, and
		// the adapter shows the error state instead.
		if (mCurrentPage == 0 && mAdapter.getDataSize() == 0) {
			if (mErrorLayout != null) {
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			}
		} else {
			if (mCurrentPage > 0) {
				// Steps back to the last page that loaded. For example, a failed page 3 returns
				// mCurrentPage to 2, so the next load-more asks for page 3 again.
				mCurrentPage--;
			}
			mAdapter.setState(ListBaseAdapter.STATE_NETWORK_ERROR);
		}
	}

	protected void executeOnLoadFinish() {
		setSwipeRefreshLoadedState();
		mState = STATE_NONE;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mAdapter == null || mAdapter.getCount() == 0 || mState != STATE_NONE) {
			return;
		}
		boolean atEnd = view.getLastVisiblePosition() == view.getCount() - 1;
		// The next page is asked for only when scrolling stops on the last row (e.g. row 19 of 20)
		// and the adapter is in STATE_LOAD_MORE. After an error or a short page the adapter holds
		// another state, so scrolling does not load.
		if (scrollState == SCROLL_STATE_IDLE && atEnd && mAdapter.getState() == ListBaseAdapter.STATE_LOAD_MORE) {
			mCurrentPage++;
			mState = STATE_LOADMORE;
			requestData(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onDestroy() {
		// Cancels both tasks so neither posts to the fragment after it is destroyed.
		cancelReadCacheTask();
		cancelParserTask();
		super.onDestroy();
	}
}
