package com.eltadex.nurse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.UIHelper;

/** A user's picture (loaded from its address, the default picture without one); a tap opens that user's page. */
public class AvatarView extends ImageView {

	private int userId;
	private String userName;

	public AvatarView(Context context) {
		this(context, null);
	}

	public AvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setImageResource(R.drawable.icon_morentouxiang);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userId > 0) {
					UIHelper.showUserCenter(getContext(), userId, userName);
				}
			}
		});
	}

	public void setUserInfo(int id, String name) {
		userId = id;
		userName = name;
	}

	/** As setAvatarUrl(url); without a picture, the default one. */
	public void setAvatarUrl(String url, int gender) {
		setAvatarUrl(url);
	}

	public void setAvatarUrl(String url) {
		if (url == null || url.isEmpty()) {
			setImageResource(R.drawable.icon_morentouxiang);
		} else {
			Glide.with(getContext()).load(url).into(this);
		}
	}
}
