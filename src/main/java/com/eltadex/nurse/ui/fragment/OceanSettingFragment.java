/*
 * Builds the drift-bottle settings screen in code and hands its views out through getters so the
 * tasks can fill and read them. onActivityCreated wires the host's save button to
 * OceanSettingSaveTask when the host is an OceanActivity, then starts OceanSettingInitTask, so
 * every view exists before any task runs. The name switch starts OceanIsShowTrueTask with the new
 * state on each toggle.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.task.OceanIsShowTrueTask;
import com.eltadex.nurse.task.OceanSettingInitTask;
import com.eltadex.nurse.task.OceanSettingSaveTask;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.widget.AvatarView;
import com.eltadex.nurse.widget.togglebutton.ToggleButton;

/**
 * The drift-bottle settings: the user's picture, name and signature (editable), the helped / liked / best
 * counts and whether the name is shown. OceanSettingInitTask fills it; the bar's save button saves name and
 * signature (OceanSettingSaveTask); the switch saves at once (OceanIsShowTrueTask).
 */
public class OceanSettingFragment extends BaseFragment {

	private AvatarView userFace;
	private EditText userName;
	private EditText signature;
	private TextView helpCount;
	private TextView niceCount;
	private TextView goodTeacherCount;
	private ToggleButton showName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		// Converts 16 dp to pixels, used both as padding and as the unit for sizes. For example,
		// density 3.0 gives 48 px padding, a 192 × 192 px picture and a 144 × 72 px switch.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		userFace = new AvatarView(getActivity());
		root.addView(userFace, new LinearLayout.LayoutParams(pad * 4, pad * 4));
		userName = new EditText(getActivity());
		userName.setHint("昵称");
		root.addView(userName);
		signature = new EditText(getActivity());
		signature.setHint("签名");
		root.addView(signature);
		helpCount = new TextView(getActivity());
		niceCount = new TextView(getActivity());
		goodTeacherCount = new TextView(getActivity());
		root.addView(helpCount);
		root.addView(niceCount);
		root.addView(goodTeacherCount);
		LinearLayout showRow = new LinearLayout(getActivity());
		TextView showLabel = new TextView(getActivity());
		showLabel.setText("显示昵称");
		showName = new ToggleButton(getActivity());
		// Zero width with weight 1 lets the label take the row's spare width, pushing the switch
		// to the end.
		showRow.addView(showLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		showRow.addView(showName, new LinearLayout.LayoutParams(pad * 3, pad * 3 / 2));
		root.addView(showRow);
		// Each toggle starts its own task with the new on or off state; the save button is not
		// needed for this setting.
		showName.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				new OceanIsShowTrueTask(OceanSettingFragment.this, on).execute();
			}
		});
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without an OceanActivity host, or when it has no save button, name and signature cannot
		// be saved from here, but loading still runs.
		if (getAct() != null && getAct().getOceanTopSave() != null) {
			getAct().getOceanTopSave().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new OceanSettingSaveTask(OceanSettingFragment.this).execute();
				}
			});
		}
		// Started after onCreateView, so the getters below return views that are already built.
		new OceanSettingInitTask(this).execute();
	}

	public OceanActivity getAct() {
		// Returns null when the host is any other activity, or when the fragment is detached and
		// getActivity is null.
		return getActivity() instanceof OceanActivity ? (OceanActivity) getActivity() : null;
	}

	public AvatarView getUserFaceIV() {
		return userFace;
	}

	public TextView getUserNameTv() {
		// getUserNameTv and getSignatureCountTv hand out the editable fields as TextView, so a
		// caller can both set and read the typed text through them.
		return userName;
	}

	public TextView getSignatureCountTv() {
		return signature;
	}

	public TextView getHelpCountTv() {
		return helpCount;
	}

	public TextView getNiceCountTv() {
		return niceCount;
	}

	public TextView getGoodTeacherCountTv() {
		// These three counters are display-only TextViews that the tasks fill.
		return goodTeacherCount;
	}

	public ToggleButton getShowNameButton() {
		return showName;
	}
}
