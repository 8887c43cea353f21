/*
 * Checks whether a paper pack or single paper is already purchased and, if not, offers a points
 * purchase, then records purchased paper ids on the in-memory UserInfo. doInBackground only calls
 * PurchaseApis.paperIsPurchase. Its callback either shows a confirmation or opens the paper, or it
 * shows a purchase dialog whose pay button calls PurchaseApis.purchasePaper with
 * paperPurchaseCallback. Both callbacks pick a branch by whether paperBagId and paperId equal "0".
 * Dialogs and activity starts are posted through getHandler(), and after a successful purchase the
 * caller must be a MyPaperActivity.
 */
package com.eltadex.nurse.task;

import android.app.Activity;
import android.app.Dialog;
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
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.activity.MyPaperActivity;
import com.eltadex.nurse.ui.exam.activity.TopicMyPaperActivity;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.exam.task.GetMyPaperDataTask;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaperPurchaseTask extends EasyTask<Activity, Void, Void, Void> {

    /**
     * Both ids are compared with equals against "0" to choose a branch, so they must not be null.
     */
    private String paperBagId;
    private String paperId;

    public PaperPurchaseTask(Activity caller, String paperBagId, String paperId) {
        super(caller);
        this.paperBagId = paperBagId;
        this.paperId = paperId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {
        // Only starts the query; everything else happens in paperIsPurchaseCallback when the reply
        // arrives.
        PurchaseApis.paperIsPurchase(paperBagId, paperId, paperIsPurchaseCallback);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    private HttpApiBase.RequestCallback paperIsPurchaseCallback = new HttpApiBase.ApiBaseCallback() {
        @Override
        public void onRequestComplete(BaseDTO respObject) {
            super.onRequestComplete(respObject);

            // The cast expects paperIsPurchase to deliver a Purchase. When isSucceeded is false,
            // nothing is shown at all.
            final Purchase purchase = (Purchase) respObject;
            if (purchase.isSucceeded()) {
                Purchase.PurchaseInfo purchaseInfo = purchase.purchaseInfo;
                // Already purchased: if only paperId is "0", including when both are, the server's
                // message is shown. With both ids set, the paper is added to UserInfo again and
                // opened through showMyDialog.
                if (purchaseInfo != null && purchaseInfo.isPurchase()) {

                    if (paperBagId.equals("0") && paperId.equals("0")) {
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
                            }
                        });
                    }

                    // 是试卷包
                    else if (!paperBagId.equals("0") && paperId.equals("0")) {
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
                            }
                        });
                    }

                    // 是试卷中的一科
                    else if (!paperBagId.equals("0") && !paperId.equals("0")) {
                        purchasePaper(Arrays.asList(paperId));
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                showMyDialog(paperBagId, String.valueOf(paperId));
                            }
                        });
                    }
                } else {
                    final int userPrice = purchase.getPurchaseInfo().getUserPrice();
                    final int price = purchase.getPurchaseInfo().getPurchasePrice();
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a price of 50 with a userPrice of 30 gives "积分不足". A price
                            // of 30 with a userPrice of 50 gives "我的积分：50个". Equal values show the
                            // balance.
                            String priceMsg = price > userPrice ? "积分不足" : "我的积分：" + userPrice + "个";
                            // The first button opens ActivationActivity and the second pays with
                            // points. The pay request is sent whatever balance the dialog shows.
                            Dialog dialog = DialogHelper.showPurchaseDialog(caller, "激活或支付", "试卷购买", "付出" + price + "积分", priceMsg, new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    caller.startActivity(new Intent(caller, ActivationActivity.class));
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    PurchaseApis.purchasePaper(paperBagId, paperId, paperPurchaseCallback);
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            }
        }
    };
    private HttpApiBase.RequestCallback paperPurchaseCallback = new HttpApiBase.ApiBaseCallback() {
        @Override
        public void onRequestComplete(BaseDTO respObject) {
            super.onRequestComplete(respObject);
            final Purchase purchase = (Purchase) respObject;
            // The whole reply, including the database lookups and purchasePaper calls, is handled
            // inside the posted Runnable.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only a reply marked as purchased updates UserInfo; otherwise the server's
                    // message is shown and nothing is stored.
                    if (purchase.getPurchaseInfo().isPurchase()) {
                        // 购买的是试卷包
                        if (paperBagId.equals("0") && paperId.equals("0")) {
                            // Both ids "0": the papers of every pack found for the user's type and
                            // mPaperpack ids are added, with one purchasePaper call per pack.
                            String userType = AppContext.getInstance().getUserInfo().mUserType;
                            String[] packIds = AppContext.getInstance().getUserInfo().mPaperpack;
                            List<PaperPack> paperPackList = DBPaperDao.getPaperPackList(userType, packIds);
                            for (PaperPack pack : paperPackList) {
                                List<String> paperIds = DBPaperDao.getPaperIdsByPackID(pack.id);
                                purchasePaper(paperIds);
                            }
                            DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
                        }

                        else if (!paperBagId.equals("0") && paperId.equals("0")) {
                            // Pack id set and paperId "0": all paper ids stored for that pack are
                            // added.
                            List<String> paperIds = DBPaperDao.getPaperIdsByPackID(paperBagId);
                            purchasePaper(paperIds);
                            DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
                        }

                        // 购买的是试卷, 这个试卷是一个单个的试卷
                        else if (!paperBagId.equals("0") && !paperId.equals("0")) {
                            purchasePaper(Arrays.asList(paperId));
                            // Single paper: the confirmation's click listener opens the paper
                            // through showMyDialog.
                            DialogHelper.showPurchaseSureDialog(caller, purchase.msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    showMyDialog(paperBagId, String.valueOf(paperId));
                                }
                            }).show();
                        }
                        // Runs after any purchased branch and casts caller to MyPaperActivity.
                        new GetMyPaperDataTask((MyPaperActivity) caller).execute();
                    } else {
                        DialogHelper.showPurchaseSureDialog(caller, purchase.msg, null).show();
                    }
                }
            });
        }
    };

    /**
     * 购买成功之后的操作
     *
     * @param paperId 购买之后的试卷的id
     */
    private void purchasePaper(List<String> paperId) {
        // Appends the ids to UserInfo.mPaperId without removing duplicates; for example, existing
        // {"a","b"} plus ["b"] gives {"a","b","b"}. A null array is simply replaced by the new
        // ids. Only the in-memory object is changed, and then examPath is saved from NurseUtil's
        // file name for the current UserInfo.
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        String[] rightPaperIds = userInfo.mPaperId;

        if (rightPaperIds == null) {
            rightPaperIds = paperId.toArray(new String[0]);
        } else {
            List<String> list = new ArrayList<>(Arrays.asList(rightPaperIds));
            list.addAll(paperId);
            rightPaperIds = list.toArray(new String[0]);
        }
        userInfo.mPaperId = rightPaperIds;
        SharedPrefUtil.saveStringConfign(caller, "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
    }

    private void showMyDialog(final String packageId, final String paperId) {
        // A progress of -1 opens the paper from the start. Any other value asks whether to
        // continue the unfinished attempt.
        int progress = MemberDBPaperProgressDao.findPaperProgress(paperId);
        if (progress == -1) {
            switchActivity(packageId, paperId, false);
        } else {
            MyDialog myDialog = new MyDialog(caller, "提示：", "上次考试未完成，是否继续？", "是", "否");
            // "是" continues with isContinue true and "否" starts over; both go through
            // switchActivity.
            myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {

                @Override
                public void onConfirm() {
                    switchActivity(packageId, paperId, true);
                }

                @Override
                public void onCancel() {
                    switchActivity(packageId, paperId, false);
                }
            });
        }
    }

    private void switchActivity(String mPackageId, String paperId, boolean isContinue) {
        // The extras packId, paperId and isContinue carry the choice to TopicMyPaperActivity.
        Intent intent = new Intent(caller, TopicMyPaperActivity.class);
        intent.putExtra("packId", mPackageId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("isContinue", isContinue);
        caller.startActivity(intent);
    }

}
