/*
 * Keeps one process-wide stack of activities so they can all be closed at once. push records an
 * activity, and finishAll pops and finishes them, newest first.
 */
package com.obmelia.shanyingbao.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 保存打开的Activity，便于统一关闭
 */
public class ActivityStack {
    /**
     * Only finishAll removes entries, so each pushed activity stays referenced here until
     * finishAll runs.
     */
    private Stack<Activity> activities = new Stack<Activity>();

    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // Lazily created on the first call, so every caller shares the same stack.
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * Empties the stack as it goes, so a second call does nothing until more activities are
     * pushed. Null entries are popped and skipped.
     */
    public void finishAll() {
        while (!activities.isEmpty()) {
            Activity temp = activities.pop();
            if (temp != null) {
                temp.finish();
            }
        }
    }

}
