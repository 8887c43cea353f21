/*
 * Lists the top-level outline parts (篇) and leads into chapters. onCreate sets the title and shows
 * a toast naming the last point studied, read from shared preferences. onResume starts
 * GetPieceDataTask. outlineCallback either shows the list or, for a type "1" user with exactly one
 * part, stores that part in DataParams.selectPiece and opens OutlineChapterActivity at once.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.PieceAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.task.GetPieceDataTask;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.List;

public class OutlinePieceActivity extends BaseTitleActivity {
	@BindView(R.id.outline_list)
	protected ListView outline_list;
    private List<Outline> outlines;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline);
        ButterKnife.bind(this);
		initTitleBack();
		initTitleTitle("0".equals(DataParams.importance)?"章节考点-篇":"高频考点-篇");
		showZhshdName();
	}
	@Override
	protected void onResume() {
		super.onResume();
		new GetPieceDataTask<OutlinePieceActivity>(this).execute();
	}
	@Override
	public void outlineCallback(List<Outline> result) {
	    super.outlineCallback(result);
		outlines = result;
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // Because of the && order, the size is checked only for a logged-in user of type "1";
        // every other case shows the list.
        if(userInfo != null && "1".equals(userInfo.mUserType) && outlines.size()==1){
        	// Set before startActivity, so the selection is already in place when the next screen
        	// starts.
        	DataParams.selectPiece = outlines.get(0);
        	startActivity(new Intent(this, OutlineChapterActivity.class));
            // Finishing here means Back from the chapter screen skips this one-item list.
            finish();
        }else{
            outline_list.setAdapter(new PieceAdapter(ctx,outlines));
        }
	}
	/**
	 * Type "3" and "2" users get their own suffixed keys, and any other type or no user uses the
	 * plain keys. With importance "0" and selectSource 1, only a type "3" user reads "caseName";
	 * others get no toast. Importance "0" with any other source reads key1, and any other
	 * importance reads key2. For example, a type "2" user with importance "1" reads
	 * "gpkdZhshdName2". An empty or null stored value shows no toast.
	 */
	private void showZhshdName(){
		String zhshdName = "";
	    UserInfo userInfo = AppContext.getInstance().getUserInfo();
		String key1 = "zjfxZhshdName";
		String key2 = "gpkdZhshdName";
		String key3 = "caseName";
		if(userInfo!=null){
			if("3".equals(userInfo.mUserType)){
				key1 = "zjfxZhshdName3";
				key2 = "gpkdZhshdName3";
			}else if("2".equals(userInfo.mUserType)){
				key1 = "zjfxZhshdName2";
				key2 = "gpkdZhshdName2";
			}
		}
		if("0".equals(DataParams.importance)){
			if(DataParams.selectSource==1){
				if(userInfo!=null&&"3".equals(userInfo.mUserType)){
					zhshdName = SharedPrefUtil.readStringConfig(getBaseContext(),key3);
				}
			}else{
				zhshdName = SharedPrefUtil.readStringConfig(getBaseContext(),key1);
			}
		}else{
			zhshdName = SharedPrefUtil.readStringConfig(getBaseContext(),key2);
		}
		if(!TextUtils.isEmpty(zhshdName)){
		    AppContext.showToastShort("上次学习的考点是："+zhshdName);
		}
	}
}
