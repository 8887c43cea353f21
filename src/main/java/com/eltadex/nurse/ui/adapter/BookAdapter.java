/*
 * List adapter for the teacher-application form. Each row edits one Book's name and code and
 * offers up to three image slots. Text edits are written straight into the Book through watchers
 * that are swapped each time the row is bound. Taps on an image slot call the fragment's
 * handlerImageUpload with the book and the slot index. Slots open up one by one: a slot becomes
 * visible once the slot before it holds a picture.
 */
package com.eltadex.nurse.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.Book;
import com.eltadex.nurse.os.bean.Pic;
import com.eltadex.nurse.ui.fragment.TeacherApplyFragment;
import com.eltadex.nurse.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJBitmap;

/**
 * 教师申请的适配器
 * 
 *
 */
public class BookAdapter extends MyBaseAdapter{
	/**
	 * The caller's list is kept, not copied; getCount and getView read it on every call.
	 */
	private List<Book> books;
	private final KJBitmap kjb = new KJBitmap();
	private TeacherApplyFragment ctx;
	public BookAdapter(TeacherApplyFragment ctx, List<Book> books) {
		super(ctx.getActivity());
		this.books=books;
		this.ctx =ctx;
	}
	@Override
	public int getCount() {
		return books.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder in its tag, so the lookups below run only
		// for newly inflated rows.
		if (convertView!=null) {
			holder = (ViewHolder) convertView.getTag();
		}else{
			holder = new ViewHolder();
			convertView = View.inflate(ctx.getActivity(), R.layout.list_cell_add_book, null);
			holder.et_book_name = (EditText) convertView.findViewById(R.id.et_book_name);
			holder.et_book_code = (EditText) convertView.findViewById(R.id.et_book_code);
			holder.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
			holder.iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);
			holder.iv_3 = (ImageView) convertView.findViewById(R.id.iv_3);
			convertView.setTag(holder);
		}
		final Book item = books.get(position);
		// A null entry returns the row untouched, so a recycled row keeps showing the previous
		// book's content.
		if (item==null) {
			return convertView;
		}
		
		// The old watcher must be removed before setText; otherwise setText would fire it and copy
		// this book's name into the book the row showed before.
		holder.et_book_name.removeTextChangedListener(holder.nameWatcher);
		holder.et_book_name.setText(item.getName());
		
		// The new watcher captures the current item, so typing updates only the book at this
		// position.
		holder.et_book_name.addTextChangedListener(holder.nameWatcher = new SimpleTextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				item.setName(s.toString());
				
			}
		});
		
		// Same remove, set, re-add order as the name field, for the same reason.
		holder.et_book_code.removeTextChangedListener(holder.codeWatcher);
		holder.et_book_code.setText(item.getCode());
		holder.et_book_code.addTextChangedListener(holder.codeWatcher = new SimpleTextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start,int before, int count) {
				item.setCode(s.toString());
			}
			
		});
		
		final ArrayList<Pic> imgList = item.getPicList();
		// All three slots are reset first, because a recycled row may still show another book's
		// pictures.
		holder.iv_1.setBackgroundResource(R.drawable.icon_addbook);
		holder.iv_2.setBackgroundResource(R.drawable.icon_addbook);
		holder.iv_3.setBackgroundResource(R.drawable.icon_addbook);
		holder.iv_1.setImageDrawable(null);
		holder.iv_2.setImageDrawable(null);
		holder.iv_3.setImageDrawable(null);
		// Slots 2 and 3 start hidden. With one picture, slot 1 shows it, slot 2 shows the add
		// placeholder, and slot 3 stays hidden.
		holder.iv_2.setVisibility(View.INVISIBLE);
		holder.iv_3.setVisibility(View.INVISIBLE);
		holder.iv_1.setOnClickListener(new picClick(item,0));
		holder.iv_2.setOnClickListener(new picClick(item,1));
		holder.iv_3.setOnClickListener(new picClick(item,2));
		
		// Only the first three pictures are shown; any later ones are ignored.
		for (int i = 0; i < imgList.size(); i++) {
			if (i == 0) {
				// pic_bg is shown both while the image loads and if loading fails.
				kjb.displayLoadAndErrorBitmap(holder.iv_1,
						imgList.get(i).getUrl(), R.drawable.pic_bg,R.drawable.pic_bg);
				holder.iv_2.setVisibility(View.VISIBLE);
			} else if (i == 1) {
				kjb.displayLoadAndErrorBitmap(holder.iv_2,
						imgList.get(i).getUrl(), R.drawable.pic_bg,R.drawable.pic_bg);
				holder.iv_3.setVisibility(View.VISIBLE);
			} else if (i == 2) {
				kjb.displayLoadAndErrorBitmap(holder.iv_3,
						imgList.get(i).getUrl(), R.drawable.pic_bg,R.drawable.pic_bg);
			}
		}
		
		return convertView;
	}
	
	/**
	 * 书籍图片的点击事件
	 */
	class picClick implements View.OnClickListener {
		/**
		 * Slot position 0 to 2, matching iv_1 to iv_3.
		 */
		int index;
		Book book;

		public picClick(Book item, int index) {
			this.index = index;
			this.book = item;
		}
		@Override
		public void onClick(View arg0) {
			BookAdapter.this.ctx.handlerImageUpload(book, index);
		}

	}
	
	/**
	 * The watchers are stored here so the next bind can remove them before reusing the row.
	 */
	private class ViewHolder{
		public EditText et_book_name;
		public EditText et_book_code;
		public ImageView iv_1;
		public ImageView iv_2;
		public ImageView iv_3;
		public SimpleTextWatcher nameWatcher;
		public SimpleTextWatcher codeWatcher;
	}
	
}
