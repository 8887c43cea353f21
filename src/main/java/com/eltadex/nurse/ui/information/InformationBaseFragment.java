/*
 * Shows one news column inside a pull-to-refresh scroll view: a banner of slideshow articles that
 * flips automatically, with a title and up to three position dots, above a vertical list of
 * article rows. The column id and name are set from outside. getSlideShowInfoById and
 * getZXInfoListById each first render any JSON cached in shared preferences under the column id.
 * Then, when a network is available, each calls the API, stores the response under that same key
 * and renders it again. Pulling down reloads the list, and pulling up requests articles after the
 * last one's id and appends them. Tapping a banner image or a list row opens
 * InformationDetailsActivity with the article's page address and the column name.
 */
package com.eltadex.nurse.ui.information;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.ZXApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetSlideShow;
import com.eltadex.nurse.dto.GetZXInfoList;
import com.eltadex.nurse.models.Article;
import com.eltadex.nurse.ui.base.BaseNurseFragment;
import com.eltadex.nurse.utils.ImageOptions;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.widget.ChildViewFlipper;
import com.eltadex.nurse.widget.InformationView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 资讯
 * 
 * 
 */
public class InformationBaseFragment extends BaseNurseFragment implements
		PullToRefreshBase.OnRefreshListener2<ScrollView>
{

	/**
	 * Both stay null until their setters receive a non-blank value. A blank value is ignored, so
	 * an earlier id or name is kept.
	 */
	private String mColumnId = null;
	private String mColumnName = null;

	/**
	 * articles backs the vertical list and grows on load-more; pagerArticles backs the banner and
	 * is replaced on each bind.
	 */
	private List<Article> articles = new ArrayList<Article>();
	private List<Article> pagerArticles = new ArrayList<Article>();
	private PullToRefreshScrollView information_scroll;
	private View information_frame;
	private LinearLayout information_list;
	private ChildViewFlipper information_childviewflipper;
	private TextView information_title;

	// 图片加载类和图片设置类
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	/**
	 * Kept index-for-index with the flipper's children, so the displayed child's index picks its
	 * title.
	 */
	private List<String> titles = new ArrayList<String>();

	public void initView(View contentView)
	{
		imageLoader = ImageLoader.getInstance();
		options = ImageOptions.getListOptions();

		information_scroll = (PullToRefreshScrollView) contentView
				.findViewById(R.id.information_scroll);
		// One listener receives both pull directions: pulling down goes to onPullDownToRefresh,
		// pulling up goes to onPullUpToRefresh.
		information_scroll.setOnRefreshListener(this);

		information_list = (LinearLayout) contentView
				.findViewById(R.id.information_list);
		information_frame = contentView
				.findViewById(R.id.information_frame);
		// The banner area stays hidden until initImages runs with at least one article.
		information_frame.setVisibility(View.GONE);

		information_childviewflipper = (ChildViewFlipper) contentView
				.findViewById(R.id.information_childviewflipper);
		
		information_childviewflipper.setAutoStart(true);// 设置自动播放
		// With auto-start on, the banner advances every 6000 ms without user input.
		information_childviewflipper.setFlipInterval(6000);// 设置播放间隔
		information_childviewflipper.setOnSingleTouchListener(new ChildViewFlipper.OnSingleTouchListener() {
			@Override
			public void onSingleTouch() {
				// initImages stores each article's static_url as its ImageView's tag, so the
				// current child's tag is the page to open.
				String url = information_childviewflipper.getCurrentView().getTag().toString();
				
				Intent intent = new Intent(getActivity(),
						InformationDetailsActivity.class);
				intent.putExtra("VisiteUrl", url);
				intent.putExtra("Title", mColumnName);
				startActivity(intent);
			}
		});
		information_childviewflipper.setOnViewChangeListener(new ChildViewFlipper.OnViewChangeListener() {
			@Override
			public void onViewChange() {
				// Guards the window before the first banner bind, when the flipper has no children
				// and titles is empty.
				if (titles.size()>0) {
					int item = information_childviewflipper.getDisplayedChild();
					information_title.setText(titles.get(item));
					showSelectDot(item);
				}
			}
		});
		
		information_title = (TextView) contentView
				.findViewById(R.id.information_title);
		// Exactly three dot views are held, so the banner can mark at most three positions. For a
		// displayed index of 3 or more, showSelectDot highlights no dot.
		dots = new ArrayList<View>();
		dots.add(contentView.findViewById(R.id.dot_0));
		dots.add(contentView.findViewById(R.id.dot_1));
		dots.add(contentView.findViewById(R.id.dot_2));
	}

	private void initDots(int dotCount)
	{
		// Shows the first dotCount dots and hides the rest. For example, initDots(2) shows dot_0
		// and dot_1 and hides dot_2.
		for (int i = 0; i < dots.size(); i++) {
			if (i < dotCount)
			{
				dots.get(i).setVisibility(View.VISIBLE);
			} else {
				dots.get(i).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 初始化轮播图像
	 */
	private void initImages()
	{
		if (pagerArticles.size() > 0)
		{
			// Clearing titles and the flipper's children together keeps them aligned when the
			// banner is rebuilt.
			titles.clear();
			information_childviewflipper.removeAllViews();
			for (int i = 0; i < pagerArticles.size(); i++)
			{
				final Article article = pagerArticles.get(i);
				ImageView image = new ImageView(getActivity().getBaseContext());
				image.setTag(article.static_url);
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				// title_img is treated as a path and appended to a fixed site prefix to form the
				// image address.
				imageLoader.displayImage(
						"http://m.news-portal.example" + article.title_img, image,
						options);
				titles.add(article.title);
				
				information_childviewflipper.addView(image);
				
			}
			// The first article's title and dot 0 are set here, and onViewChange updates both on
			// each later flip.
			information_title.setText(titles.get(0));
			initDots(titles.size());
			showSelectDot(0);
			information_frame.setVisibility(View.VISIBLE);
		} else {
			information_frame.setVisibility(View.GONE);
		}
	}

	private List<View> dots = new ArrayList<View>();

	private void showSelectDot(int dot) {
		for (int i = 0; i < dots.size(); i++) {
			if (dot == i) {
				// The dot at the given index gets the filled drawable and every other dot gets the
				// hollow one.
				dots.get(i).setBackgroundResource(R.drawable.common_dot_white);
			} else {
				dots.get(i)
						.setBackgroundResource(R.drawable.common_undot_white);
			}
		}
	}

	/**
	 * 初始化列表
	 */
	private void initList()
	{
		// An empty list leaves the rows already shown in place.
		if (articles.size() > 0) {
			// The whole list is rebuilt from articles each time, including after load-more appends
			// to it.
			information_list.removeAllViews();
			for (final Article article : articles)
			{
				InformationView infoView = new InformationView(getActivity());

				imageLoader.displayImage(
						"http://m.news-portal.example" + article.title_img,
						infoView.item_image, options);
				infoView.item_title.setText(article.title);
				infoView.item_date
						.setText(longFormatStr(article.sort_date, "yyyy-MM-dd"));
				infoView.item_content.setText(article.description);

				information_list.addView(infoView);
				infoView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(getActivity(),
								InformationDetailsActivity.class);
						intent.putExtra("VisiteUrl", article.static_url);
						intent.putExtra("Title", mColumnName);
						startActivity(intent);
					}

				});
			}
		}
	}

	public void setColumnId(String columnId)
	{
		if (columnId == null || columnId.trim().equals(""))
		{
			return;
		}
		this.mColumnId = columnId;
	}

	public void setColumnName(String columnName)
	{
		if (columnName == null || columnName.trim().equals("")) {
			return;
		}
		this.mColumnName = columnName;
	}

	/**
	 * 把毫秒转成指定格式日期
	 * 
	 * @param lon
	 *            时间戳
	 * @return 格式时间
	 */
	private String longFormatStr(long lon, String format)
	{
		// Returns an empty string when lon is below 1 or when formatting throws. For example, 0
		// gives an empty string.
		String rstr = "";
		try
		{
			DateFormat ft = new SimpleDateFormat(format,
					Locale.getDefault());
			if (lon >= 1)
			{
				rstr = ft.format(new Date(lon));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return rstr;
	}

	/**
	 * 获取轮播
	 */
	public void getSlideShowInfoById(final String columnId)
	{
		// A blank id returns at once, and unlike the list loader it does not end the
		// pull-to-refresh state.
		if (columnId == null || columnId.trim().equals(""))
		{
			return;
		}

		// 获取指定栏目缓存数据
		String mCacheContent = SharedPrefUtil.readStringConfig(AppContext
				.getInstance().getApplicationContext(), columnId);
		// The cached copy is drawn first, so the last saved banner appears at once or offline. A
		// successful network response then replaces it.
		if (mCacheContent != null)
		{
			Gson gson = AppContext.getInstance().getGson();
			GetSlideShow getSlideShowInfo = gson.fromJson(mCacheContent,
					GetSlideShow.class);
			this.bindData2View(getSlideShowInfo);
		}

		// 获取网络数据
		if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance()
				.getApplicationContext()))
		{
			ZXApis.getZXSlideShowData(columnId, "20", "0",
					new HttpApiBase.ApiBaseCallback()
			{
						// 请求回调,结束
						@Override
						public void onFinish()
						{
							super.onFinish();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject)
						{
							super.onRequestComplete(respObject);
							if (respObject.isSucceeded())
							{
								// 保存数据
								Gson gson = AppContext.getInstance().getGson();
								// The successful response is serialized back to JSON and saved
								// under the column id, so the next call can render it from cache.
								String rspContent = gson
										.toJson((GetSlideShow) respObject);
								SharedPrefUtil
										.saveStringConfign(AppContext
												.getInstance()
												.getApplicationContext(),
												columnId, rspContent);
								bindData2View((GetSlideShow) respObject);
							} else
							{
								if (respObject.msg == null
										|| respObject.msg.equals("")) {
									AppContext
											.showToastShort(R.string.nurse_warn_get_data_failed);
								} else {
									AppContext.showToastShort(respObject.msg);
								}
							}
						}
					});
		}
	}

	/**
	 * 绑定数据到View
	 */
	private void bindData2View(GetSlideShow slideShow)
	{
		// Copies the first mArticleCount entries of the response into a fresh list.
		pagerArticles = new ArrayList<Article>();

		if (slideShow != null
				&& slideShow.articles != null && slideShow.mArticleCount > 0)
		{
			for (int index = 0; index < slideShow.mArticleCount; index++)
			{
				pagerArticles.add(slideShow.articles.get(index));
			}
		}

		// 初始化图片
		if (pagerArticles.size() > 0) {
			initImages();
		}
	}

	/**
	 * 获取资讯列表
	 */
	public void getZXInfoListById(final String columnId)
	{
		// Every exit path here ends the refresh indicator: a blank id, no network, and onFinish
		// after a request.
		if (columnId == null || columnId.trim().equals(""))
		{
			information_scroll.onRefreshComplete();
			return;
		}

		// 获取指定栏目缓存数据
		String mCacheContent = SharedPrefUtil.readStringConfig(AppContext
				.getInstance().getApplicationContext(), columnId);
		if (mCacheContent != null)
		{
			Gson gson = AppContext.getInstance().getGson();
			GetZXInfoList getZXInfoList = gson.fromJson(mCacheContent,
					GetZXInfoList.class);
			this.bindData2View(getZXInfoList);
		}

		// 获取网络数据
		if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance()
				.getApplicationContext()))
		{
			ZXApis.getZXInfoList(columnId, "20", "0", new HttpApiBase.ApiBaseCallback()
			{
				// 请求回调,结束
				@Override
				public void onFinish()
				{
					// Stops the pull-to-refresh indicator when the request finishes.
					information_scroll.onRefreshComplete();
					super.onFinish();
				}

				@Override
				public void onRequestComplete(BaseDTO respObject)
				{
					super.onRequestComplete(respObject);
					if (respObject.isSucceeded())
					{
						// 保存数据
						Gson gson = AppContext.getInstance().getGson();
						String rspContent = gson
								.toJson((GetZXInfoList) respObject);
						SharedPrefUtil.saveStringConfign(AppContext
								.getInstance().getApplicationContext(),
								columnId, rspContent);
						bindData2View((GetZXInfoList) respObject);
					} else {
						if (respObject.msg == null
								|| respObject.msg.equals("")) {
							AppContext
									.showToastShort(R.string.nurse_warn_get_data_failed);
						} else {
							AppContext.showToastShort(respObject.msg);
						}
					}
				}
			});
		} else
		{
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
			information_scroll.onRefreshComplete();
		}
	}

	/**
	 * 绑定数据到View
	 */
	private void bindData2View(GetZXInfoList ZXInfoList)
	{
		if (articles == null) {
			articles = new ArrayList<Article>();
		}
		// The list is replaced, not appended to: cleared first, then filled from the first
		// mArticleCount entries.
		articles.clear();
		if (ZXInfoList != null
				&& ZXInfoList.articles != null
				&& ZXInfoList.mArticleCount > 0)
		{
			for (int index = 0; index < ZXInfoList.mArticleCount; index++)
			{
				articles.add(ZXInfoList.articles.get(index));
			}
		}

		// 初始化列表
		initList();
	}

	/**
	 * 加载更多资讯列表
	 * 
	 * @param columnId
	 *            栏目ID
	 * @param minId
	 *            当前最后一篇文章的ID
	 */
	private void getZXInfoListMoreById(String columnId, String minId)
	{

		// Both the column id and the id of the last shown article are required; if either is
		// blank, only the refresh indicator is ended.
		if (columnId == null || columnId.trim().equals("") || minId == null
				|| minId.trim().equals(""))
		{
			information_scroll.onRefreshComplete();
			return;
		}

		// 获取网络数据
		if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance()
				.getApplicationContext()))
		{
			ZXApis.getZXInfoListNext(columnId, "20", minId,
					new HttpApiBase.ApiBaseCallback()
			{
						// 请求回调,结束
						@Override
						public void onFinish()
						{
							information_scroll.onRefreshComplete();
							super.onFinish();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject)
						{
							super.onRequestComplete(respObject);
							if (!respObject.isSucceeded())
							{
								if (respObject.msg == null
										|| respObject.msg.equals("")) {
									AppContext
											.showToastShort(R.string.nurse_warn_get_data_failed);
								} else {
									AppContext.showToastShort(respObject.msg);
								}
								return;
							}

							GetZXInfoList getInfoList = (GetZXInfoList) respObject;
							if (articles != null)
							{
								if (getInfoList != null
										&& getInfoList.articles != null
										&& getInfoList.mArticleCount > 0)
								{
									for (int index = 0; index < getInfoList.mArticleCount; index++)
									{
										// New articles are appended to the existing ones, and
										// initList then redraws all rows. A response with no
										// articles shows the no-more-data toast instead.
										articles.add(getInfoList.articles
												.get(index));
									}
									initList();
								} else
								{
									AppContext
											.showToastShort(R.string.nurse_warn_no_more_data);
								}
							}

						}
					});
		} else {
			// Without a network, the no-more-data toast is shown rather than a load-failure toast.
			AppContext.showToastShort(R.string.nurse_warn_no_more_data);
			information_scroll.onRefreshComplete();
		}

	}

	/**
	 * 下拉刷新
	 * 
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
	{

		// Pulling down reloads through the same path as the first load: the cached copy first,
		// then the network.
		getZXInfoListById(mColumnId);

	}

	/**
	 * 上拉加载
	 * 
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
	{

		// With no articles there is nothing to page from, so the pull only ends the refresh
		// indicator.
		if (articles.size() > 0)
		{

			Article article = articles.get(articles.size() - 1);
			if (article != null)
			{
				// The last article's numeric id is turned into a string by concatenation, so an
				// article_id of 1234 is sent as "1234".
				getZXInfoListMoreById(mColumnId, article.article_id + "");
			} else
			{
				AppContext.showToastShort(R.string.nurse_warn_no_more_data);
				information_scroll.onRefreshComplete();
			}

		} else
		{
			information_scroll.onRefreshComplete();
		}


	}

}
