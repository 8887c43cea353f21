/*
 * Shows a received bottle. onCreateView inflates and binds the layout, then calls init and
 * initView. init makes the host window fullscreen, hides the action bar and animates the accept
 * and reject buttons in. initView reads the bottle and an optional mood from the activity's intent
 * and fills in the name, signature, content, gender icon and avatar. The mood text stays visible
 * only until the accept button's entry animation ends, and each click handler passes the bottle id
 * to an accept or reject task.
 */
package com.eltadex.nurse.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.OceanGain;
import com.eltadex.nurse.os.bean.OceanHappy;
import com.eltadex.nurse.task.OceanGainAcceptTask;
import com.eltadex.nurse.task.OceanGainRejectTask;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.widget.AvatarView;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.utils.StringUtils;

public class OceanGainFragment extends BaseFragment {

	@BindView(R.id.ocean_gain_face)
	AvatarView faceView;
	@BindView(R.id.ocean_gain_signature)
	TextView signatureTV;
	@BindView(R.id.ocean_gain_reject)
	TextView oceanGainReject;
	@BindView(R.id.ocean_gain_accept)
	TextView oceanGainAccept;
	@BindView(R.id.ocean_gain_msg)
	TextView oceanGainMsg;
	@BindView(R.id.ocean_gain_uname)
	TextView userNameTV;
	@BindView(R.id.ocean_gain_content)
	TextView contentTV;
	
	
	/**
	 * Assigned in init by casting the host activity, so this fragment can only run inside an
	 * OceanActivity.
	 */
	OceanActivity act;
	private OceanHappy oceanHappy;
	private OceanGain oceanGain;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ocean_gain, container, false);
		// Binding must come first, because init and initView use the bound views straight away.
		ButterKnife.bind(this, view);
		init();
		initView();
		return view;
	}
	
	
	private void init() {
		act = (OceanActivity) getActivity();
		WindowManager.LayoutParams params = act.getWindow().getAttributes();
		params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		act.getWindow().setAttributes(params);      
		act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		act.getMyActionBar().hide();
		Animation anim = AnimationUtils.loadAnimation(act, R.anim.anim_ocean_gain_entry);
		oceanGainAccept.startAnimation(anim);
		Animation anim2 = AnimationUtils.loadAnimation(act, R.anim.anim_ocean_gain_entry);
		oceanGainReject.startAnimation(anim2);
		
		// Only the accept animation has a listener, so it alone drives the mood text. The listener
		// reads oceanHappy when the animation starts rather than now, because initView assigns it
		// only after init returns.
		anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				//如果有心情才显示
				if (oceanHappy != null && !StringUtils.isEmpty(oceanHappy.getHappy().getInfo()))
					oceanGainMsg.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				oceanGainMsg.setVisibility(View.INVISIBLE);
			}
		});
	}


	private void initView() {
		// The arguments come from the activity's intent, not from getArguments(). The "bottle"
		// entry is dereferenced without a check, so it must be present, while "happy" may be
		// missing.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		oceanGain = (OceanGain) args.getSerializable("bottle");
		oceanHappy = (OceanHappy) args.getSerializable("happy");
		userNameTV.setText(oceanGain.getUser().getName());
		signatureTV.setText(oceanGain.getUser().getSignature());
		contentTV.setText(oceanGain.getBottle().getContent());
		if (oceanHappy != null) {
			String gainMsg = oceanHappy.getHappy().getInfo();
			if (!StringUtils.isEmpty(gainMsg)) {
				// A mood of "first@second" is shown as two lines, and any parts after the second
				// are dropped. Text with no "@" leaves the message text and visibility untouched.
				String[] str = gainMsg.split("@");
				if (str != null && str.length >= 2) {
					oceanGainMsg.setText(str[0]+"\n"+str[1]);
					oceanGainMsg.setVisibility(View.VISIBLE);
				}
			}
		}
		
		int resId ;
		// Gender 2 selects the women icon, and every other value selects the man icon.
		if(oceanGain.getUser().getGender()!=2){
			resId = R.drawable.man_icon;
		 }else{
			 resId = R.drawable.women_icon;
		 }
		Drawable drawable = getResources().getDrawable(resId);
		// setCompoundDrawables draws nothing without bounds, so the bounds are set from the
		// drawable's minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		userNameTV.setCompoundDrawables(drawable, null, null, null);
		
		int defaultR;
		if(oceanGain.getUser().getGender()!=2){
			defaultR = R.drawable.widget_dface_man;
		}else{
			defaultR = R.drawable.widget_dface;
		}
		KJBitmap kjBitmap = new KJBitmap();
		// The gender-based default image is shown both while the portrait loads and if loading
		// fails.
		kjBitmap.displayLoadAndErrorBitmap(faceView, oceanGain.getUser().getPortrait(), defaultR, defaultR);
	}
	
	
	@OnClick(R.id.ocean_gain_accept)
	public void clickgainAccept() {
		new OceanGainAcceptTask(this, oceanGain.getBottle().getBottleId()).execute(new Void[0]);
	}
	
	@OnClick(R.id.ocean_gain_reject)
	public void clickGainReject() {
		new OceanGainRejectTask(this, oceanGain.getBottle().getBottleId()).execute(new Void[0]);
	}
	
}
