/*
 * Result screen shown when a bottle pick-up fails or a message is waiting: it reads the bottle and
 * happy data from the host activity's intent, forces the window into full screen and plays an
 * entry animation on both bubbles. When the small bubble's animation starts, any message appears;
 * when it ends, the message hides and the activity finishes 3000 ms later. Tapping either bubble
 * finishes the activity at once.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.base.BaseFragment;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 捞瓶子失败、或者有漂流瓶消息提醒
 */
public class OceanGainFailsFragment extends BaseFragment
{
    @BindView(R.id.ocean_gain_bubble_big)
    TextView oceanGainBubbleBig;

    @BindView(R.id.ocean_gain_msg)
    TextView oceanGainMsg;

    @BindView(R.id.ocean_gain_bubble_small)
    TextView oceanGainBubbleSmall;

    private OceanActivity act;
    private Handler handler = new Handler();
    private OceanGain oceanGain;
    private OceanHappy oceanHappy;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ocean_gain_fails, container, false);
        ButterKnife.bind(this, view);
        // A missing key leaves oceanGain or oceanHappy null, and init accepts a null oceanHappy.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        oceanGain = (OceanGain)bundle.getSerializable("bottle");
        oceanHappy = (OceanHappy)bundle.getSerializable("happy");
        init();
        return view;
    }

    private void init() {
        act = (OceanActivity) getActivity();
        // Applies the same flags as OceanFragment's full-screen step, but at once rather than
        // after 300 ms.
        WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        act.getWindow().setAttributes(attrs);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        act.getMyActionBar().hide();

        if(oceanHappy != null) {
            String gainMsg = oceanHappy.getHappy().getInfo();
            if(!StringUtils.isEmpty(gainMsg)) {
                // Info is split on "@" and only the first two parts are shown on two lines, so
                // "Hi@There@x" shows "Hi" and then "There"; with no "@" the layout text stays.
                String[] msg = gainMsg.split("@");
                if(msg != null && msg.length >= 2) {
                    oceanGainMsg.setText(msg[0] + "\n" + msg[1]);
                }
            }
        }

        Animation oceanGainBubbleSmallAnim = AnimationUtils.loadAnimation(act, R.anim.anim_ocean_gain_entry);
        Animation oceanGainBubbleBigAnim = AnimationUtils.loadAnimation(act, R.anim.anim_ocean_gain_entry);
        oceanGainBubbleSmall.startAnimation(oceanGainBubbleSmallAnim);
        oceanGainBubbleBig.startAnimation(oceanGainBubbleBigAnim);
        // Only the small bubble carries a listener, so its animation alone drives when the message
        // shows and when the activity closes; both animations load the same resource and start
        // together.
        oceanGainBubbleSmallAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(oceanHappy != null && !StringUtils.isEmpty(oceanHappy.getHappy().getInfo())) {
                    oceanGainMsg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the message's space in the layout after it is hidden.
                oceanGainMsg.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check is repeated because a bubble tap may already have finished the
                        // activity during the 3000 ms wait.
                        if(act != null && !act.isFinishing()) {
                            act.finish();
                        }
                    }
                }, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The finishing check stops a second finish after the timer or the other bubble has already
     * closed the activity.
     */
    @OnClick(R.id.ocean_gain_bubble_small)
    public void clickBubbleSmall() {
        if(act != null && !act.isFinishing()) {
            act.finish();
        }
    }

    /**
     * Behaves the same as the small bubble: any tap closes the screen at once.
     */
    @OnClick(R.id.ocean_gain_bubble_big)
    public void clickBubbleBig() {
        if(act != null && !act.isFinishing()) {
            act.finish();
        }
    }
}
