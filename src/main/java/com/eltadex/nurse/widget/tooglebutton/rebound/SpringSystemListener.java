package com.eltadex.nurse.widget.tooglebutton.rebound;

/**
 * The most basic system that assists with advancing Springs being simulated
 * requires a listener interface in order to let the clients know when it
 * integrates.
 * 为了让客户端知道何时做动画集成，而指引Spring运动的最基本的系统，需要实现SpringSystemListener接口。
 */
public interface SpringSystemListener {

    /**
     * When a spring system is being advanced before springs are actually
     * integrated...
     */
    void onBeforeIntegrate(final BaseSpringSystem springSystem);

    /**
     * When a spring system advances time for each spring that it has.
     */
    void onAfterIntegrate(final BaseSpringSystem springSystem);
}
