package com.eltadex.nurse.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The message input under a conversation: a text field and a send button. Send hands the text to the
 * screen (its activity, an OnSendClickListener); clean() empties the field after a send.
 */
public class EmojiFragment extends Fragment {

	private EditText editText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.HORIZONTAL);
		editText = new EditText(getActivity());
		editText.setHint("说点什么…");
		Button send = new Button(getActivity());
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() instanceof OnSendClickListener) {
					((OnSendClickListener) getActivity()).onClickSendButton(editText.getText());
				}
			}
		});
		root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(send);
		return root;
	}

	public EditText getEditText() {
		return editText;
	}

	/** Empties the text field. */
	public void clean() {
		if (editText != null) {
			editText.setText("");
		}
	}
}
