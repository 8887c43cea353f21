/*
 * Pages through a catalogue of loading animations four at a time. Each page is a separate
 * TestLoading whose argument string holds its page number. initData turns page number p into the
 * first index 4p, applies entries 4p to 4p+3 of indicators to the four SpinKitView slots and
 * labels the range. The next control opens another TestLoading with p+1, and the previous control
 * finishes the current page. The views come from TestLoading_ViewBinding, which must run before
 * initData, and tapping an animation logs a name taken from its entry.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.bean.PicBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.loading.SpinKitView;
import com.eltadex.nurse.widget.loading.indicators.BallBeatIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallClipRotateIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallClipRotateMultipleIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallClipRotatePulseIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallGridBeatIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallGridPulseIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallPulseIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallPulseRiseIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallPulseSyncIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallRotateIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallScaleIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallScaleMultipleIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallScaleRippleIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallScaleRippleMultipleIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallSpinFadeLoaderIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallTrianglePathIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallZigZagDeflectIndicator;
import com.eltadex.nurse.widget.loading.indicators.BallZigZagIndicator;
import com.eltadex.nurse.widget.loading.indicators.CubeTransitionIndicator;
import com.eltadex.nurse.widget.loading.indicators.LineScaleIndicator;
import com.eltadex.nurse.widget.loading.indicators.LineScalePartyIndicator;
import com.eltadex.nurse.widget.loading.indicators.LineScalePulseOutIndicator;
import com.eltadex.nurse.widget.loading.indicators.LineScalePulseOutRapidIndicator;
import com.eltadex.nurse.widget.loading.indicators.LineSpinFadeLoaderIndicator;
import com.eltadex.nurse.widget.loading.indicators.MyCustomIndicator;
import com.eltadex.nurse.widget.loading.indicators.PacmanIndicator;
import com.eltadex.nurse.widget.loading.indicators.SemiCircleSpinIndicator;
import com.eltadex.nurse.widget.loading.indicators.SquareSpinIndicator;
import com.eltadex.nurse.widget.loading.indicators.TriangleSkewSpinIndicator;
import com.eltadex.nurse.widget.loading.render.BalloonLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.CircleBroodLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.CollisionLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.CoolWaitLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.DanceLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.DayNightLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.ElectricFanLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.FishLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.GearLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.GhostsEyeLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.GuardLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.LevelLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.MaterialLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.SwapLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.WaterBottleLoadingRenderer;
import com.eltadex.nurse.widget.loading.render.WhorlLoadingRenderer;
import com.eltadex.nurse.widget.loading.style.ChasingDots;
import com.eltadex.nurse.widget.loading.style.Circle;
import com.eltadex.nurse.widget.loading.style.CubeGrid;
import com.eltadex.nurse.widget.loading.style.DoubleBounce;
import com.eltadex.nurse.widget.loading.style.FadingCircle;
import com.eltadex.nurse.widget.loading.style.FoldingCube;
import com.eltadex.nurse.widget.loading.style.PulseRing;
import com.eltadex.nurse.widget.loading.style.RotatingCircle;
import com.eltadex.nurse.widget.loading.style.RotatingPlane;
import com.eltadex.nurse.widget.loading.style.ThreeBounce;
import com.eltadex.nurse.widget.loading.style.WanderingCubes;
import com.eltadex.nurse.widget.loading.style.Wave;

public class TestLoading extends MyBasePage {
    /**
     * An ordered catalogue of 57 entries; an entry's position decides which page and slot it lands
     * in, so inserting or removing one shifts every later animation. Each entry holds a class name
     * and two colour strings. The third constructor argument is empty in the last 16 entries, and
     * setImg checks both colour getters for emptiness before parsing. Colour strings must suit
     * Color.parseColor; both six-digit RGB and eight-digit ARGB forms such as "#ff2a8cc8" appear.
     */
    private final PicBean[] indicators = {
            new PicBean(BallPulseIndicator.class.getName(), "#E75763", "#ffffff"),//BallPulseIndicator
            new PicBean(BallGridPulseIndicator.class.getName(), "#D45100", "#ffffff"),//BallGridPulseIndicator
            new PicBean(BallClipRotateIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallClipRotateIndicator
            new PicBean(BallClipRotatePulseIndicator.class.getName(), "#E75763", "#ffffff"),//BallClipRotatePulseIndicator
            new PicBean(SquareSpinIndicator.class.getName(), "#D45100", "#ffffff"),//SquareSpinIndicator
            new PicBean(BallClipRotateMultipleIndicator.class.getName(), "#E75763", "#ffffff"),//BallClipRotateMultipleIndicator
            new PicBean(BallPulseRiseIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallPulseRiseIndicator
            new PicBean(BallRotateIndicator.class.getName(), "#D45100", "#ffffff"),//BallRotateIndicator
            new PicBean(CubeTransitionIndicator.class.getName(), "#E75763", "#ffffff"),//CubeTransitionIndicator
            new PicBean(BallZigZagIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallZigZagIndicator
            new PicBean(BallZigZagDeflectIndicator.class.getName(), "#D45100", "#ffffff"),//BallZigZagDeflectIndicator
            new PicBean(BallTrianglePathIndicator.class.getName(), "#E75763", "#ffffff"),//BallTrianglePathIndicator
            new PicBean(BallScaleIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallScaleIndicator
            new PicBean(BallScaleMultipleIndicator.class.getName(), "#E75763", "#ffffff"),//BallScaleMultipleIndicator
            new PicBean(BallPulseSyncIndicator.class.getName(), "#E75763", "#ffffff"),//BallPulseSyncIndicator
            new PicBean(BallBeatIndicator.class.getName(), "#D45100", "#ffffff"),//BallBeatIndicator
            new PicBean(BallScaleRippleIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallScaleRippleIndicator
            new PicBean(BallScaleRippleMultipleIndicator.class.getName(), "#E75763", "#ffffff"),//BallScaleRippleMultipleIndicator
            new PicBean(BallSpinFadeLoaderIndicator.class.getName(), "#D45100", "#ffffff"),//BallSpinFadeLoaderIndicator
            new PicBean(LineSpinFadeLoaderIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//LineSpinFadeLoaderIndicator
            new PicBean(MyCustomIndicator.class.getName(), "#E75763", "#ffffff"),//MyCustomIndicator
            new PicBean(RotatingPlane.class.getName(), "#D45100", "#ffffff"),//RotatingPlane
            new PicBean(DoubleBounce.class.getName(), "#2a3c50", "#ffffff"),//DoubleBounce
            new PicBean(Wave.class.getName(), "#00ba9b", "#ffffff"),//Wave
            new PicBean(WanderingCubes.class.getName(), "#217dba", "#ffffff"),//WanderingCubes
            new PicBean(ChasingDots.class.getName(), "#f3c95a", "#ffffff"),//ChasingDots
            new PicBean(ThreeBounce.class.getName(), "#D45100", "#ffffff"),//ThreeBounce
            new PicBean(Circle.class.getName(), "#ff2a8cc8", "#ffffff"),//Circle
            new PicBean(CubeGrid.class.getName(), "#D45100", "#ffffff"),//CubeGrid
            new PicBean(FadingCircle.class.getName(), "#D45100", "#ffffff"),//FadingCircle
            new PicBean(FoldingCube.class.getName(), "#2a3c50", "#ffffff"),//FoldingCube
            new PicBean(RotatingCircle.class.getName(), "#ff2a8cc8", "#ffffff"),//RotatingCircle
            new PicBean(PulseRing.class.getName(), "#2a3c50", "#ffffff"),//PulseRing
            new PicBean(LineScaleIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//LineScaleIndicator
            new PicBean(LineScalePartyIndicator.class.getName(), "#D45100", "#ffffff"),//LineScalePartyIndicator
            new PicBean(LineScalePulseOutIndicator.class.getName(), "#E75763", "#ffffff"),//LineScalePulseOutIndicator
            new PicBean(LineScalePulseOutRapidIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//LineScalePulseOutRapidIndicator
            new PicBean(TriangleSkewSpinIndicator.class.getName(), "#D45100", "#ffffff"),//TriangleSkewSpinIndicator
            new PicBean(PacmanIndicator.class.getName(), "#E75763", "#ffffff"),//PacmanIndicator
            new PicBean(BallGridBeatIndicator.class.getName(), "#ff2a8cc8", "#ffffff"),//BallGridBeatIndicator
            new PicBean(SemiCircleSpinIndicator.class.getName(), "#D45100", "#ffffff"),//SemiCircleSpinIndicator
            new PicBean(MaterialLoadingRenderer.class.getName(), "#ff2a8cc8", ""),//MaterialLoadingRenderer
            new PicBean(LevelLoadingRenderer.class.getName(), "#fff1c02e", ""),//LevelLoadingRenderer
            new PicBean(WhorlLoadingRenderer.class.getName(), "#ffe6ebed", ""),//WhorlLoadingRenderer
            new PicBean(GearLoadingRenderer.class.getName(), "#fffa644e", ""),//GearLoadingRenderer
            new PicBean(SwapLoadingRenderer.class.getName(), "#ff9c0000", ""),//SwapLoadingRenderer
            new PicBean(GuardLoadingRenderer.class.getName(), "#ff000000", ""),//GuardLoadingRenderer
            new PicBean(DanceLoadingRenderer.class.getName(), "#ff94d0c1", ""),//DanceLoadingRenderer
            new PicBean(CollisionLoadingRenderer.class.getName(), "#ffe9e4d1", ""),//CollisionLoadingRenderer
            new PicBean(DayNightLoadingRenderer.class.getName(), "#ff071c28", ""),//DayNightLoadingRenderer
            new PicBean(ElectricFanLoadingRenderer.class.getName(), "#fffcd03c", ""),//ElectricFanLoadingRenderer
            new PicBean(FishLoadingRenderer.class.getName(), "#ffcdcdcd", ""),//FishLoadingRenderer
            new PicBean(GhostsEyeLoadingRenderer.class.getName(), "#ff071c28", ""),//GhostsEyeLoadingRenderer
            new PicBean(BalloonLoadingRenderer.class.getName(), "#ffd4d9da", ""),//BalloonLoadingRenderer
            new PicBean(WaterBottleLoadingRenderer.class.getName(), "#ff15181d", ""),//WaterBottleLoadingRenderer
            new PicBean(CircleBroodLoadingRenderer.class.getName(), "#ffd4d9da", ""),//CircleBroodLoadingRenderer
            new PicBean(CoolWaitLoadingRenderer.class.getName(), "#ff1B78DD", ""),//CoolWaitLoadingRenderer
    };

    /**
     * The four slots of a page receive offsets 0 to 3 from the page's first index, in field order.
     */
    SpinKitView spinKitView1;
    SpinKitView spinKitView2;
    SpinKitView spinKitView3;
    SpinKitView spinKitView4;
    /**
     * Shows the range label built in initData.
     */
    TextView tvName;


    public TestLoading(Context ctx) {
        super(ctx);
    }

    /**
     * Example: argument "2" gives index 8, so the slots show entries 8 to 11 and tvName reads
     * "9--12--57".
     */
    @Override
    public void initData() {
        int index = ZzTool.parseInt(getArguments()) * 4;
        setImg(spinKitView1, index);
        setImg(spinKitView2, index + 1);
        setImg(spinKitView3, index + 2);
        setImg(spinKitView4, index + 3);
        // The label uses 1-based positions and does not cap the upper end, so the last page
        // (argument "14") reads "57--60--57" although only entry 56 exists there.
        tvName.setText((index + 1) + "--" + (index + 4) + "--" + indicators.length);
    }

    /**
     * Left empty because clicks arrive through TestLoading_ViewBinding and the listeners that
     * setImg attaches.
     */
    @Override
    protected void bindEvent() {

    }

    @Override
    protected int setLayoutId() {
        // This layout must provide every id that TestLoading_ViewBinding looks up, or binding
        // throws.
        return R.layout.item_indicator;
    }

    /**
     * Maps a catalogue index to an entry. Indices at or past the end fall back to entry 0, so on
     * the last page (first index 56) slot 1 gets entry 56 and slots 2 to 4 repeat entry 0. Only
     * the upper bound is checked.
     */
    private void setImg(SpinKitView kitview, int index) {
        if (index < indicators.length) {
            setImg(kitview, indicators[index]);
        } else {
            setImg(kitview, indicators[0]);
        }
    }

    /**
     * Applies one entry to one slot: an optional background on the slot's container, the animation
     * chosen by class name with or without a colour, and a click logger that replaces any earlier
     * listener on the view.
     */
    private void setImg(SpinKitView kitview, final PicBean indicator) {
        // Empty strings are skipped rather than parsed, because Color.parseColor throws
        // IllegalArgumentException on text it cannot read. The background goes on the
        // SpinKitView's grandparent, so the layout must make that a ViewGroup or the cast fails.
        if (ZzTool.isNoEmpty(indicator.getBgcolor())) {
            ((ViewGroup) kitview.getParent().getParent()).setBackgroundColor(Color.parseColor(indicator.getBgcolor()));
        }
        // With a colour string the two-argument setName gets the parsed colour; without one, the
        // single-argument form is called.
        if (ZzTool.isNoEmpty(indicator.getColor())) {
            kitview.setName(indicator.getName(), Color.parseColor(indicator.getColor()));
        } else {
            kitview.setName(indicator.getName());
        }
        // indicator is final so the listener can capture this slot's entry, and each slot logs its
        // own entry.
        kitview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs ZzTool.subLastFrom applied to the class name with "." as the marker, not
                // the whole PicBean.
                KLog.log(ZzTool.subLastFrom(indicator.getName(), "."));
            }
        });
    }

    /**
     * Does no index arithmetic: it ends this page through finishPager, while 下一个 opens a new page
     * each time.
     */
    void 上一个() {
        finishPager(ctx);
    }

    void 下一个() {
        // Next page number from the current argument, for example "3" becomes 4.
        int index = ZzTool.parseInt(getArguments()) + 1;
        // ZzTool.getBetween is given the bounds 0 and indicators.length / 4, which is 14 for 57
        // entries; page 14 has first index 56, the last entry.
        index = ZzTool.getBetween(index, 0, indicators.length / 4);
        // Opens a new TestLoading with the page number as its argument string, which that page's
        // initData reads back with ZzTool.parseInt.
        ActManager.ShowPagerFromAct(ctx, TestLoading.class, "加载动画", index + "");
    }
}
