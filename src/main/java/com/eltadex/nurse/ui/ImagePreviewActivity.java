package com.eltadex.nurse.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * One picture of an application (a certificate), full size, with a "删除" button: it sets isDelete and
 * closes, and the page that opened it then takes the picture out.
 */
public class ImagePreviewActivity extends Activity {

	public static final String EXTRA_URL = "url";

	/** Set when the user deleted the picture shown; the opener reads and clears it. */
	public static boolean isDelete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		image.setAdjustViewBounds(true);
		Button delete = new Button(this);
		delete.setText("删除");
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isDelete = true;
				finish();
			}
		});
		root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(delete);
		setContentView(root);
		String url = getIntent().getStringExtra(EXTRA_URL);
		if (url != null) {
			Glide.with(this).load(url).into(image);
		}
	}
}
