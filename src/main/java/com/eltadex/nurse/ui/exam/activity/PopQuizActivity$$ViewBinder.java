/*
 * Attaches click handling for the pop-quiz screen. bind finds the ten-topic, random and five-topic
 * buttons by id and gives each a DebouncingOnClickListener, which ignores a quick repeat click and
 * passes the clicked view on to the matching target method. No fields are stored on the target, so
 * unbind has nothing to clear.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class PopQuizActivity$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.PopQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popquiz_topic10, "method 'topic10Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.topic10Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.popquiz_random, "method 'randomClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.randomClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.popquiz_topic5, "method 'topic5Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.topic5Click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
