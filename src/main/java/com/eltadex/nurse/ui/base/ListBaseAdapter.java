/*
 * Holds a paged list's rows in mDatas, plus the loading state its fragment reads and writes. Every
 * change to the rows calls notifyDataSetChanged so the ListView redraws, and getView hands each
 * row to the subclass's getRealView.
 */
package com.eltadex.nurse.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eltadex.nurse.os.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older paged-list adapters: the items so far (mDatas), added page by page, and the list's
 * loading state for its fragment (STATE_*). Subclasses make the rows in getRealView.
 */
public abstract class ListBaseAdapter<T extends Entity> extends BaseAdapter {

	public static final int STATE_EMPTY_ITEM = 0;
	public static final int STATE_LOAD_MORE = 1;
	public static final int STATE_NO_MORE = 2;
	public static final int STATE_NO_DATA = 3;
	public static final int STATE_NETWORK_ERROR = 4;
	public static final int STATE_LESS_ONE_PAGE = 5;
	public static final int STATE_OTHER = 6;

	/**
	 * Starts at STATE_LESS_ONE_PAGE until the fragment sets a state after a load.
	 */
	protected int state = STATE_LESS_ONE_PAGE;
	protected ArrayList<T> mDatas = new ArrayList<T>();

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getDataSize() {
		return mDatas.size();
	}

	public ArrayList<T> getData() {
		return mDatas;
	}

	public void setData(ArrayList<T> data) {
		// The given list itself becomes mDatas, so later changes made through this adapter also
		// change the caller's list.
		mDatas = data;
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		// A null page adds nothing but still notifies.
		if (data != null) {
			mDatas.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addItem(T item) {
		if (item != null) {
			mDatas.add(item);
			notifyDataSetChanged();
		}
	}

	public void removeItem(T item) {
		mDatas.remove(item);
		notifyDataSetChanged();
	}

	public void clear() {
		mDatas.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		// Out-of-range positions, such as -1 or the row count, return null instead of throwing.
		return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids follow positions, so an item's id changes when rows before it are removed.
		return position;
	}

	protected LayoutInflater getLayoutInflater(Context context) {
		return LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRealView(position, convertView, parent);
	}

	protected abstract View getRealView(int position, View convertView, ViewGroup parent);
}
