/*
 * Adds nothing to TopicBaseActivity and only gives that behaviour its own activity class.
 */
package com.eltadex.nurse.ui.exam.activity;

public class TopicBeforeTestActivity extends TopicBaseActivity {
}
