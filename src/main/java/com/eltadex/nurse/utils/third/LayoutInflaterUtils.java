package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListBaseAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BuyResultData;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

/**
 * Static helpers for unread badges, course list rows, price and title text, exam buttons, and a
 * few fire-and-forget network calls.
 */
public class LayoutInflaterUtils {

    /**
     * Applies the same count to every badge in the list, and each badge's type picks its style. An
     * empty list changes nothing.
     */
    public static void setUnReadnum(int unReadnumber, List<item> tv) {
        for (int i = 0; i < tv.size(); i++) {
            item tab = tv.get(i);
            setNext(unReadnumber, tab.tvNum, tab.type);
        }
    }

    /**
     * A zero count hides the badge and any other count shows it. The cast requires tvNum's parent
     * to be a ViewGroup. Both branches touch that parent's first child, so a margin set by a
     * non-zero count is undone by a later zero.
     */
    private static void setNext(int num, final TextView tvNum, String type) {

        if (num != 0) {
            tvNum.setVisibility(View.VISIBLE);
            ViewGroup parent = (ViewGroup) tvNum.getParent();
            // Caps the text at three characters, so 150 becomes "99+".
            if (num > 99) {
                tvNum.setText("99+");
            } else {
                tvNum.setText(num + "");
            }
            // Counts below 10 (negatives included) use the round backgrounds and are squared after
            // layout. Counts of 10 and up use the "9" backgrounds and keep their measured size.
            if (num < 10) {
                // For the "我的页" type, the parent's first child is pushed down 7.5dp.
                if (ZzTool.equals(type, "我的页")) {
                    MyViewUtils.setMargins(parent.getChildAt(0), 0, UIUtils.dip2px(7.5f), 0, 0);
                    tvNum.setBackgroundResource(R.drawable.shape_whitered);
                } else {
                    tvNum.setBackgroundResource(R.drawable.shape_redwhite);
                }
                // make the badge square once it has been measured
                tvNum.post(new Runnable() {
                    @Override
                    public void run() {
                        // Width and height are read in the posted runnable so they come from a
                        // finished layout. For example, 16x20 becomes 20x20.
                        int maxWh = Math.max(tvNum.getWidth(), tvNum.getHeight());
                        MyViewUtils.setViewWH(tvNum, maxWh, maxWh);
                    }
                });

            } else {
                if (ZzTool.equals(type, "我的页")) {
                    MyViewUtils.setMargins(parent.getChildAt(0), 0, UIUtils.dip2px(7.5f), 0, 0);
                    tvNum.setBackgroundResource(R.drawable.shape_whitered9);
                } else {
                    tvNum.setBackgroundResource(R.drawable.shape_redwhite9);
                }
            }
        } else {
            ViewGroup parent = (ViewGroup) tvNum.getParent();
            // Clears the 7.5dp top margin so a hidden badge leaves no shift behind.
            MyViewUtils.setMargins(parent.getChildAt(0), 0, 0, 0, 0);
            tvNum.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches recommendations for operateCourseId. The layout is shown only for a non-empty list
     * and hidden for an empty one. On error its visibility is left unchanged. A type of 0 finishes
     * the current screen after a row opens the course page.
     */
    public static void recommendCourse(LinearLayout linearLayoutView, String operateCourseId, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("courseId", operateCourseId);
        Context ctx = linearLayoutView.getContext();
        MyNetClient.get().getCourseRecommendList(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<ListCourseBean> list = JsonUtils.list(data, ListCourseBean.class);
                if (ZzTool.isNoNull(list)) {
                    linearLayoutView.setVisibility(View.VISIBLE);
                    MyViewUtils.setListView(linearLayoutView, new ListBaseAdapter<ListCourseBean>(ctx, R.layout.item_course_recommend1, list) {

                        @Override
                        protected void loadView(ViewHolder holder, ListCourseBean group, int position) {
                            TextView tvName = holder.getView(R.id.item_course_recommend_tv_name);
                            TextView tvTwo = holder.getView(R.id.item_course_recommend_tv_two);
                            ImageView imageView = holder.getView(R.id.im_view11);
                            tvName.setText(group.getName());
                            ImgUtils.setImg(imageView, group.getCourseCoverUrl());
                            setSell(group, tvTwo);
                        }

                        @Override
                        protected void onItemClick(ListCourseBean listCourseBean, int position) {
                            String courseId = listCourseBean.getId();
                            String url = URLConstant.Base_h5 + "courseDetails.html?courseId=" + courseId;
                            ActManager.goWebView(ctx, url);
                            // The reported event depends on the hosting screen. Only
                            // ExpritCourseActivity also sends the course name.
                            if (ctx instanceof ExpritCourseActivity) {
                                EventReportingUtils.saveEventInfoIdName(ctx,"B000012","B000012-003",operateCourseId,listCourseBean.getName());
                            } else {
                                EventReportingUtils.saveEventInfoId(ctx, "B000014", "B000014-005", operateCourseId);
                            }
                            if (type == 0) {
                                ActTo.finish(ctx);
                            }
                        }
                    });
                } else {
                    linearLayoutView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });
    }

    /**
     * Builds one line as learners, then count, then price. For example, learnCount 120, assistType
     * 2, knowledgeCount "8", sellType 2, final price "9.90", empty flag and discountType "2" give
     * "120人学过 | 8节 | ¥9.90 · 折扣价".
     */
    public static void setSell(ListCourseBean group, TextView tvTwo) {
        String timeLimitFreeFlag = group.getTimeLimitFreeFlag();
        StringBuilder price = new StringBuilder();
        int sellType = group.getSellType();
        String type = group.getDiscountType();
        int assistType = group.getAssistType();
        String knowledgeCount = group.getKnowledgeCount();
        String testPaperCount = group.getTestPaperCount();
        // assistType 1 counts test papers with the 题 unit. Every other value counts knowledgeCount
        // with 节.
        if (assistType == 1) {
            knowledgeCount = testPaperCount + "题";
        } else {
            knowledgeCount = knowledgeCount + "节";
        }
        // sellType 1 shows 免费 with no price and no discount tag.
        if (sellType == 1) {
            price.append(" | 免费");
        } else {
            price.append(" | ¥" + group.getFinalPriceCNY());
            // Only a flag of exactly "1" replaces the discount tag with 限时免费, and the final price
            // is still shown. An empty flag or any other value falls back to the discount type. A
            // discount type other than "1", "2" or "3" adds no tag.
            if (TextUtils.isEmpty(timeLimitFreeFlag)) {
                if (TextUtils.equals(type, "1")) {
                    price.append(" · 特惠价");
                } else if (TextUtils.equals(type, "2")) {
                    price.append(" · 折扣价");
                } else if (TextUtils.equals(type, "3")) {
                    price.append(" · 限时价");
                }
            } else {
                if (TextUtils.equals(timeLimitFreeFlag, "1")) {
                    price.append(" · 限时免费");
                } else {
                    if (TextUtils.equals(type, "1")) {
                        price.append(" · 特惠价");
                    } else if (TextUtils.equals(type, "2")) {
                        price.append(" · 折扣价");
                    } else if (TextUtils.equals(type, "3")) {
                        price.append(" · 限时价");
                    }
                }
            }
        }
        String s = group.getLearnCount() + "人学过";
        tvTwo.setText(s + " | " + knowledgeCount + price.toString());
    }


    /**
     * The icon is hidden when courseIcon is empty. The title gets the discount label as an inline
     * image, see setTitle.
     */
    public static void setSell(ListCourseBean group, TextView tvTitle, TextView tvPrice, TextView tvSell, ImageView imIcon) {
        if (ZzTool.isEmpty(group.getCourseIcon())) {
            imIcon.setVisibility(View.GONE);
        } else {
            imIcon.setVisibility(View.VISIBLE);
            ImgUtils.setImg(imIcon, group.getCourseIcon());
        }
        setPrice(group, tvPrice);
        setTitle(group, tvTitle);
        setStudyNum(group, tvSell);
    }

    /**
     * Unlike setSell, the discount label goes on the title as a drawable rather than inline. The
     * name is first passed through getStringReplace with ellipsis.
     */
    public static void setSell2(ListCourseBean group, TextView tvTitle, TextView tvPrice, TextView tvSell, ImageView imIcon, String ellipsis) {
        if (ZzTool.isEmpty(group.getCourseIcon())) {
            imIcon.setVisibility(View.GONE);
        } else {
            imIcon.setVisibility(View.VISIBLE);
            ImgUtils.setImg(imIcon, group.getCourseIcon());
        }
        tvTitle.setText(ZzTool.getStringReplace(group.getName(), ellipsis));
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        String discountTypeDesc = group.getDiscountTypeDesc();
        if (ZzTool.isNoEmpty(discountTypeDesc)) {
            ZzTool.setDrawable(tvTitle, BitmapUtils.getShapeText(discountTypeDesc));
        } else {
            ZzTool.setDrawableNull(tvTitle);
        }
        setPrice(group, tvPrice);
        setStudyNum(group, tvSell);
    }


    /**
     * Same count rule as setSell, with the count placed first, for example "8节 | 120人学过".
     */
    public static void setStudyNum(ListCourseBean group, TextView tvSell) {
        int assistType = group.getAssistType();
        String knowledgeCount = group.getKnowledgeCount();
        String testPaperCount = group.getTestPaperCount();
        if (assistType == 1) {
            knowledgeCount = testPaperCount + "题";
        } else {
            knowledgeCount = knowledgeCount + "节";
        }
        tvSell.setText(knowledgeCount + " | " + group.getLearnCount() + "人学过");
    }


    /**
     * sellType 1 shows 免费. A flag of "1" shows ¥0.00 followed by the grey struck sell price.
     */
    public static void setPrice(ListCourseBean group, TextView tvPrice) {
        if (group.getSellType() == 1) {
            tvPrice.setText("免费");
        } else {
            if (ZzTool.equals("1", group.getTimeLimitFreeFlag())) {
                tvPrice.setText(SpannableStringUtils.getBuilder(tvPrice.getContext(), "¥0.00 ").append("¥" + group.getSellPriceCNY()).setForegroundColor(Color.parseColor("#999999")).setStrikethrough().create());
            } else {
                // Prices are compared as strings. Equal text shows one price. Otherwise, for
                // example, final "9.90" and sell "19.90" show "¥9.90 ¥19.90", with the second part
                // grey and struck.
                if (group.getSellPriceCNY().equals(group.getFinalPriceCNY())) {
                    tvPrice.setText("¥" + group.getFinalPriceCNY());
                } else {
                    tvPrice.setText(SpannableStringUtils.getBuilder(tvPrice.getContext(), "¥" + group.getFinalPriceCNY() + " ").append("¥" + group.getSellPriceCNY()).setForegroundColor(Color.parseColor("#999999")).setStrikethrough().create());
                }
            }
        }
    }


    /**
     * With a discount label, the label text is drawn as a bitmap, followed by a space and the
     * name. Without one, the title is the plain name.
     */
    private static void setTitle(ListCourseBean course, TextView tvTitle) {

        String discountTypeDesc = course.getDiscountTypeDesc();
        if (ZzTool.isNoEmpty(discountTypeDesc)) {
            Bitmap shapeText = BitmapUtils.getShapeText(discountTypeDesc);
            tvTitle.setText(SpannableStringUtils.getBuilder(tvTitle.getContext(), discountTypeDesc).setBitmap(shapeText).append(" " + course.getName()).create());
        } else {
            tvTitle.setText(course.getName());
        }
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Passes the server's pay state to listener. On error, listener is never called.
     */
    public static void queryPayOrderResult(Context ctx, String orderId, String orderNo, final MyOnClick.position listener) {
        JsonObject params = new JsonObject();
        params.addProperty("orderId", orderId);
        params.addProperty("orderNo", orderNo);
        MyNetClient.get().queryPayOrderResult(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BuyResultData buyResultData = JsonUtils.bean(data, BuyResultData.class);
                int payState = buyResultData.getState();
                listener.OnClick(payState);
            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });
    }

    /**
     * The request is sent but both the response and errors are discarded.
     */
    public static void getShare(Context ctx, String id) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        MyNetClient.get().getShare(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {

            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });
    }

    /**
     * The server check of getNumber must succeed before the exam rules page opens with againFlag=0
     * and request code 100. On error nothing opens and listener is not called.
     */
    public static void setOnclick进入考试(final TextView tvRecord, final String getNumber, final MyOnClick.position listener) {
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context ctx = tvRecord.getContext();
                MyNetClient.get().checkTestingNumber(getNumber, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        // againFlag is 0 here and 1 in the 重新挑战 handler. Everything else is
                        // identical.
                        String url = URLConstant.Base_h5 + "examRules.html?testingNumber=" + getNumber + "&againFlag=0";
                        ActManager.goWebView(ctx, url, 100);
                        if (listener != null) {
                            listener.OnClick(0);
                        }
                    }

                    @Override
                    public void onReceiveError(String message, int code) {

                    }
                });
            }
        });
    }


    /**
     * Opens url directly with no server check. listener gets 0 after the page is opened.
     */
    public static void setOnclick查看成绩(final TextView tvLook, final String url, final String name, final MyOnClick.position listener) {
        final Context ctx = tvLook.getContext();
        tvLook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActManager.goWebView(ctx, url);
                if (listener != null) {
                    listener.OnClick(0);
                }
            }
        });
    }

    /**
     * Same as the 进入考试 handler, but it opens with againFlag=1.
     */
    public static void setOnclick重新挑战(final TextView tvRe, final String getNumber, final MyOnClick.position listener) {
        final Context ctx = tvRe.getContext();
        tvRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNetClient.get().checkTestingNumber(getNumber, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        String url = URLConstant.Base_h5 + "examRules.html?testingNumber=" + getNumber + "&againFlag=1";
                        ActManager.goWebView(ctx, url, 100);
                        if (listener != null) {
                            listener.OnClick(0);
                        }
                    }

                    @Override
                    public void onReceiveError(String message, int code) {

                    }
                });
            }
        });
    }


    /**
     * Pairs a badge view with the type that setNext matches against "我的页". The constructor's state
     * argument is stored as type.
     */
    public static class item {
        public String type;
        public TextView tvNum;

        public item(TextView tvNum, String state) {
            super();
            this.tvNum = tvNum;
            this.type = state;
        }
    }

}
