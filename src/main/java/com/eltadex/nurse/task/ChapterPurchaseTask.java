/*
 * Checks with the server whether chapters of the selected piece are already bought, then either
 * records them as owned for the user or offers a pay dialog. doInBackground joins codeIds into a
 * comma list and starts chapterIsPurchase. Its callback grants rights and shows a message or opens
 * the chapter, or it shows the pay dialog, whose confirm button starts purchaseChapter on the API
 * with chapterPurchaseCallback. Granting, in purchaseChapter(), appends codes to the user's
 * outline list chosen by DataParams.selectSource and saves an exam path. An empty codeIds makes
 * the grant cover every code in outlines; a single code leads to opening that chapter.
 */
package com.eltadex.nurse.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.PurchaseApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.Purchase;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.activation.ActivationActivity;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.ui.exam.activity.OutlineChapterActivity;
import com.eltadex.nurse.ui.exam.activity.OutlineJieActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.exam.task.GetChapterDataTask;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChapterPurchaseTask extends EasyTask<Activity, Void, Void, Void> {
	
	/**
	 * Outlines shown by the caller; the empty-codeIds grant reads every code from it, and the
	 * single-chapter paths open its first element.
	 */
	private List<Outline> outlines;
	/**
	 * Chapter codes sent to the server; its size (empty, one, or more) picks the branch in both
	 * callbacks.
	 */
	private List<String> codeIds;
	private int product_type;
	/** 目录 名称*/
	private String name;
	public ChapterPurchaseTask(Activity caller, List<Outline> outlines, List<String> codeIds, int product_type, String name) {
		super(caller);
		this.outlines = outlines;
		this.codeIds = codeIds;
		this.product_type = product_type;
		this.name = name;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	public Void doInBackground(Void... params) {
		// The piece is read from shared DataParams state, so DataParams.selectPiece must be set
		// before execute().
		String pieceId = String.valueOf(DataParams.selectPiece.code);
		// Joins the codes with commas, e.g. ["12","15"] gives "12,15"; an empty list leaves the
		// literal "" untouched and it is sent as "0".
		String chapterIdsStr = "";
		for(int i = 0; i < codeIds.size(); i++) {
			chapterIdsStr += codeIds.get(i);
			if(i < (codeIds.size() - 1)) {
				chapterIdsStr += ",";
			}
		}
		if (chapterIdsStr == "") {
			chapterIdsStr = "0";
		}
		// Only starts the request; doInBackground returns at once and the answer arrives in
		// chapterIsPurchaseCallback.
		PurchaseApis.chapterIsPurchase(pieceId, chapterIdsStr, product_type, chapterIsPurchaseCallback);
		return null;
	}
	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
	/**
	 * Handles the ownership check. Dialogs and navigation here are posted through getHandler();
	 * when isSucceeded() is false nothing happens.
	 */
	private HttpApiBase.RequestCallback chapterIsPurchaseCallback = new HttpApiBase.ApiBaseCallback() {
		@Override
		public void onRequestComplete(BaseDTO respObject) {
			Purchase purchase = (Purchase) respObject;
			if (purchase.isSucceeded()) {
				final Purchase.PurchaseInfo purchaseInfo = purchase.getPurchaseInfo();
				final String pieceId = DataParams.selectPiece.code;
				//已经购买过
				if (null != purchaseInfo && purchaseInfo.isPurchase()) {
					if (codeIds.isEmpty()) {
						//全部购买过
						getHandler().post( new Runnable() {
				            @Override
				            public void run() {
							DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
				            }
				        });
					} else if(codeIds.size() > 1) {
						getHandler().post( new Runnable() {
				            @Override
				            public void run() {
							DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
				            }
				        });
					} else if(codeIds.size() == 1) {
						purchaseChapter();
						getHandler().post( new Runnable() {
				            @Override
				            public void run() {
							    DataParams.selectChapter = outlines.iterator().next();
							    caller.startActivity(new Intent(caller, OutlineJieActivity.class));
				            }
				        });
					}
					
					// Runs after whichever size branch ran, once ownership is confirmed.
					purchaseChapter();
				} else {
					// Not yet bought: both the user's points and the chapter price come from the
					// same purchase info.
					final int userPrice = purchase.getPurchaseInfo().getUserPrice();
					final int price = purchase.getPurchaseInfo().getPurchasePrice();
					//没购买过
					getHandler().post( new Runnable() {
			            @Override
			            public void run() {
			            	String priceState;
							// With price 50 and userPrice 30 the label reads insufficient points;
							// with price 30 and userPrice 50 it shows the balance of 50.
							if (price > userPrice) {
			            		priceState = "积分不足";
			            	} else {
			            		priceState = "我的积分：" + userPrice + "个";
			            	}
							// The first button opens ActivationActivity; the second rebuilds the
							// comma list the same way as doInBackground and buys those chapters.
							Dialog dialog = DialogHelper.showPurchaseDialog(caller,
			            			"激活或支付", "章购买", "付出" + price + "积分", priceState,
			            			new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											caller.startActivity(new Intent(caller, ActivationActivity.class));
										}
									},
			            			new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											String codeIdsStr = "";
											for(int i = 0; i < codeIds.size(); i++) {
												codeIdsStr += codeIds.get(i);
												if(i < (codeIds.size() - 1)) {
													codeIdsStr += ",";
												}
											}
											if (codeIdsStr == "") {
												codeIdsStr = "0";
											}
											PurchaseApis.purchaseChapter(pieceId, 
			                						codeIdsStr, product_type, chapterPurchaseCallback);
										}
									});
							dialog.show();
			            }
			        });
				}
			}
		}
	};
	/**
	 * Handles the purchase reply; unlike the check callback it shows dialogs directly instead of
	 * posting them.
	 */
	private HttpApiBase.RequestCallback chapterPurchaseCallback = new HttpApiBase.ApiBaseCallback() {
		@Override
		public void onRequestComplete(BaseDTO respObject) {
			Purchase purchase = (Purchase) respObject;
			// After a successful purchase the rights are added locally, so the outline lists match
			// before the chapter data reloads.
			if (purchase.getPurchaseInfo().isPurchase()) {
				if (codeIds.isEmpty()) {
					//全部购买过
					purchaseChapter();
					DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();;
				} else if(codeIds.size() > 1) {
					purchaseChapter();
					DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
	            	// Here, and in the reload below, caller must be an OutlineChapterActivity, or
	            	// the cast throws ClassCastException.
	            	OutlineChapterActivity chapterAct = (OutlineChapterActivity) caller;
	            	chapterAct.hideBatchView();
				} else if(codeIds.size() == 1) {
					purchaseChapter();
					// Opening the chapter waits for the user to tap the confirmation dialog.
					DialogHelper.showPurchaseSureDialog(caller, purchase.msg, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							DataParams.selectChapter = outlines.iterator().next();
							caller.startActivity(new Intent(caller, OutlineJieActivity.class));
						}
					}).show();;
				}
				// Runs after any successful purchase, whatever the size of codeIds, to reload the
				// chapter data.
				new GetChapterDataTask((OutlineChapterActivity) caller).execute();
			} else {
				DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
			}
		}
	};
	/**
	 * selectSource 0 adds to mOutline; any other value adds to outline_classic_case.
	 */
	private void purchaseChapter() {
		if (DataParams.selectSource == 0) {
			addRightOutline();
		} else {
			addRightCaseOutline();
		}
	}
	//给用户加 章权限
	private void addRightOutline() {
		
		// No explicit codes: every outline's code is granted instead.
		if (codeIds.isEmpty()) {
			//全部购买过
			UserInfo userInfo = AppContext.getInstance().getUserInfo();
			String[] outlineList = userInfo.mOutline;
			List<String> codes = new ArrayList<String>();
			for (Outline outline : outlines) {
				codes.add(outline.code);
			}
			// A null list stays null when there are no codes; otherwise codes are appended without
			// removing duplicates, e.g. ["1"] plus ["1","2"] gives ["1","1","2"].
			if (null == outlineList) {
				if (!codes.isEmpty()) { 
					outlineList = codes.toArray(new String[0]);
				}
			} else { 
				List<String> list = new ArrayList<String>(Arrays.asList(outlineList));
				list.addAll(codes);
				outlineList = list.toArray(new String[0]);
			}
			userInfo.mOutline = outlineList;
			// Stores under "examPath" a file name built from the user info just updated.
			SharedPrefUtil.saveStringConfign(caller, "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
		} else {
			UserInfo userInfo = AppContext.getInstance().getUserInfo();
			String[] outlineList = userInfo.mOutline;
			List<String> codes = new ArrayList<String>();
			codes.addAll(codeIds);
			if (null == outlineList) {
				if (!codes.isEmpty()) { 
					outlineList = codes.toArray(new String[0]);
				}
			} else { 
				List<String> list = new ArrayList<String>(Arrays.asList(outlineList));
				list.addAll(codes);
				outlineList = list.toArray(new String[0]);
			}
			userInfo.mOutline = outlineList;
			SharedPrefUtil.saveStringConfign(caller, "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
		}
	}
	//给用户加 章权限
	private void addRightCaseOutline() {
		// Same merge as addRightOutline, applied to the classic case outline list.
		if (codeIds.isEmpty()) {
			//全部购买过
			UserInfo userInfo = AppContext.getInstance().getUserInfo();
			String[] outlineList = userInfo.outline_classic_case;
			List<String> codes = new ArrayList<String>();
			for (Outline outline : outlines) {
				codes.add(outline.code);
			}
			if (null == outlineList) {
				if (!codes.isEmpty()) { 
					outlineList = codes.toArray(new String[0]);
				}
			} else { 
				List<String> list = new ArrayList<String>(Arrays.asList(outlineList));
				list.addAll(codes);
				outlineList = list.toArray(new String[0]);
			}
			userInfo.outline_classic_case = outlineList;
			SharedPrefUtil.saveStringConfign(caller, "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
		} else {
			UserInfo userInfo = AppContext.getInstance().getUserInfo();
			String[] outlineList = userInfo.outline_classic_case;
			List<String> codes = new ArrayList<String>();
			codes.addAll(codeIds);
			if (null == outlineList) {
				if (!codes.isEmpty()) { 
					outlineList = codes.toArray(new String[0]);
				}
			} else { 
				List<String> list = new ArrayList<String>(Arrays.asList(outlineList));
				list.addAll(codes);
				outlineList = list.toArray(new String[0]);
			}
			userInfo.outline_classic_case = outlineList;
			SharedPrefUtil.saveStringConfign(caller, "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
		}
	}
}
