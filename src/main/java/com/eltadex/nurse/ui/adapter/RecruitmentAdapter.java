/*
 * Shows job postings, each stored as an Article, in list rows with five fields: job, company,
 * city, date and salary. getView inflates a row and caches its five TextViews in a holder on the
 * row's tag, or reuses that holder when the row is recycled. The date is a millisecond time
 * formatted as year-month-day by longFormatStr.
 */
package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.models.Article;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecruitmentAdapter extends MyBaseAdapter {

	private Context context;
	private List<Article> recruitments;

	/**
	 * Keeps its own context for inflating rows and holds the caller's list as given.
	 */
	public RecruitmentAdapter(Context context, List<Article> recruitments) {
		this.context = context;
		this.recruitments = recruitments;
	}

	@Override
	public int getCount() {
		return recruitments.size();
	}

	/**
	 * Any convertView passed in is taken to carry a ViewHolder tag from this adapter.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.recruitment_list_item, null);
			holder.item_job = (TextView) convertView.findViewById(R.id.item_job);
			holder.item_company = (TextView) convertView.findViewById(R.id.item_company);
			holder.item_city = (TextView) convertView.findViewById(R.id.item_city);
			holder.item_date = (TextView) convertView.findViewById(R.id.item_date);
			holder.item_salary = (TextView) convertView.findViewById(R.id.item_salary);
			convertView.setTag(holder);
		}
		Article recruitment = recruitments.get(position);
		holder.item_job.setText(recruitment.short_title);
		// Company, city and salary come from Article's general-purpose fields: def_String_2 is the
		// company, def_String_1 the city and def_String_4 the salary.
		holder.item_company.setText(recruitment.def_String_2);
		holder.item_city.setText(recruitment.def_String_1);
		holder.item_date.setText(longFormatStr(recruitment.sort_date, "yyyy-MM-dd"));
		holder.item_salary.setText(recruitment.def_String_4);
		return convertView;
	}

	/**
	 * Formats lon as milliseconds since the epoch using the default locale. A value below 1
	 * returns an empty string, and so does a format that throws. For example, 0 gives "", while a
	 * valid timestamp with "yyyy-MM-dd" gives a date such as 2020-01-31.
	 */
	private String longFormatStr(long lon, String format) {
		String rstr = "";
		try {
			// 设置要获取到什么样的时间
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
			// 获取String类型的时间
			if (lon >= 1)
				rstr = sdf.format(new Date(lon));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rstr;
	}

	/**
	 * Holds the five text views found when the row is first inflated.
	 */
	private class ViewHolder {
		/** 职位， 公司，城市，时间，工资 */
		public TextView item_job, item_company, item_city, item_date, item_salary;
	}

}
