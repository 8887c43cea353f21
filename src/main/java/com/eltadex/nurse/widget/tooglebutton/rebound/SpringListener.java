package com.eltadex.nurse.widget.tooglebutton.rebound;

/**
 * The SpringListener is a general interface that allows external code to listen
 * to changes in a Spring.
 */
public interface SpringListener {

    /**
     * The spring has moved from rest to being activated. When springs come to
     * rest they shift the current value to be their end state so they cannot be
     * started again by listening for this event.
     */
    void onSpringActivate(Spring spring);

    /**
     * This event provides clients with an update on the value of a Spring as it
     * oscillates. The new value and the amount of time passed since the last
     * update are provided.
     *
     * 这个事件中提供了更新之后的spring状态（state）
     */
    void onSpringUpdate(Spring spring);

    /**
     * This event is published when a Spring comes to rest at its endValue.
     *
     * 当一个弹簧到达自己的最终状态（endState——endValue）的时候。
     */
    void onSpringAtRest(Spring spring);

    /**
     * This event is triggered when the end state of a Spring is set to a new
     * value.
     *
     * 当一个弹簧的结束状态（endState)被设定的时候。会触发这个事件
     */
    void onSpringEndStateChange(Spring spring);
}
